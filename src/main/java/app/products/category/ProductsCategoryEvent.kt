package app.products.category

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

/**
 * Sent by the home page to its child product listings.
 */
sealed class ProductsCategoryEvent : Action() {

    /**
     * The store changed (currency or a reload): the listings load their products again.
     */
    @Parcelize
    object REFRESH : ProductsCategoryEvent()
}
