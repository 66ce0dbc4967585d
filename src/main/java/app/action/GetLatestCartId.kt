/*
 * Parcelable action that asks for the latest cart id and passes shouldAssign along.
 */
package app.action

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetLatestCartId(
    val shouldAssign: Boolean
) : Action()
