/*
 * Parcelable checkout action; withGenerateNewCart defaults to true and url defaults to empty.
 */
package app.action

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

@Parcelize
data class NavigateToCheckout(
    val withGenerateNewCart : Boolean = true,
    val url: String = ""
) : Action()
