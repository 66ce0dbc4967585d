package blog

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

/**
 * The article could not be loaded: the screen hides its content and shows the network state view.
 */
@Parcelize
object ShowAuthFailed : Action()
