package app.action

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

/**
 * A screen went out of view (sent up to its host when it stops).
 */
@Parcelize
object ScreenExitAction : Action()
