package events

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

/**
 * Asks the host screen to open [url] (a payment or redirect page after a gift order).
 */
@Parcelize
data class OpenUrlAction(val url: String) : Action()
