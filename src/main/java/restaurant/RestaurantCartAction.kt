package restaurant

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

/**
 * Reloads the restaurant's cart.
 */
@Parcelize
object RestaurantCartAction : Action()
