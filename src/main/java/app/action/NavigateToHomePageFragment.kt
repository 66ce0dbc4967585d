/*
 * Parcelable home navigation action; every sender must pass resetGraph explicitly.
 */
package app.action

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

@Parcelize
data class NavigateToHomePageFragment(
    val resetGraph: Boolean,
) : Action()
