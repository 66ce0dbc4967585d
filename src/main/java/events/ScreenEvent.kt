package events

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

/**
 * The restaurant host's screen event, sent when it is ready and when the shipping address opens.
 */
@Parcelize
object ScreenEvent : Action()
