/*
 * Bundles a session termination reason with its test in-app MetaState.
 */
package app.display

import testinapp.MetaState

data class SessionTerminationMeta(
    val sessionTerminationType: SessionTerminationReason,
    val testInAppMeta: MetaState
)
