package restaurant

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

/**
 * Loads the current cart of the restaurant host.
 */
@Parcelize
object LoadCurrentCartAction : Action()
