package restaurant

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

/**
 * Loads the restaurant's cart when its host opens.
 */
@Parcelize
object LoadCartAction : Action()
