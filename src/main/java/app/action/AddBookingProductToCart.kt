/*
 * Parcelable action that carries the id of a booking product to add to the cart.
 */
package app.action

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddBookingProductToCart(
    val productId : Long
) : Action()
