/*
 * Forwards product-cell events from a Laverne categories screen to the grandparent as actions,
 * with kind deciding the event: quick add to cart, opening the notify-me sheet, or adding or
 * removing a favorite. Every branch casts the first argument to a Long product id, and the type of
 * the second depends on kind.
 */
package app.categories.laverne

import app.menu.AddBookingProductToCart
import app.action.OnAddOrDeleteFavorites
import app.action.OpenNotifyMeSheet
import app.menu.PostQuickAddToCart
import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragment
import com.elmerio.models.BaseProduct

class LaverneCategoriesNotifyLambda(private val fragment: LaverneCategoriesFragment, private val kind: Int)
    : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0,3 -> {
                val productId: Long = p1 as Long
                val productType = p2 as BaseProduct.ProductType?
                if (productType == BaseProduct.ProductType.BOOKING) {
                    fragment.dispatchActionUp(
                        AddBookingProductToCart(
                            productId
                        ),
                        grandParent = true
                    )
                } else {
                    fragment.dispatchActionUp(
                        PostQuickAddToCart(
                            productId,
                            false
                        ), grandParent = true
                    )
                }
            }
            // Kinds 2 and 5 (the cells' notify-me taps) open the notify-me sheet, and p2 must not be null.
            2,5 -> {
                val productId: Long = p1 as Long
                val productItem = (p2 as BaseProduct.AvailabilityNotify)
                fragment.dispatchActionUp(
                    OpenNotifyMeSheet(
                        productId,
                        productItem
                    ), grandParent = true
                )
            }
            else -> {
                // Every other kind toggles a favorite, with p2 cast to the Boolean that is passed
                // as addToFavorites.
                val productId: Long = p1 as Long
                val addToFavorites = p2 as Boolean
                fragment.dispatchActionUp(
                    OnAddOrDeleteFavorites(productId, addToFavorites),
                    grandParent = true
                )
            }
        }
    }
}
