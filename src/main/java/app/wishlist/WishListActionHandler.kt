/*
 * Converts a product action from a wish-list item, given as a product id plus data that depend on
 * the mode, into an event that WishListFragment dispatches up with grandParent set to false. The
 * type of actionData must match the mode, or the cast throws.
 */
package app.wishlist

import app.menu.AddBookingProductToCart
import app.action.OnAddOrDeleteFavorites
import app.action.OpenNotifyMeSheet
import app.menu.PostQuickAddToCart
import com.elmerio.features.store.wishList.WishListFragment
import com.elmerio.models.BaseProduct

// mode 0 opens the notify-me sheet, 1 toggles the favorite, any other value adds the product to the cart.
class WishListActionHandler(
    private val fragment: WishListFragment,
    private val mode: Int,
) : Function2<Long, Any?, Unit> {

    override fun invoke(productId: Long, actionData: Any?) {
        when (mode) {
            0 -> {
                val notifyMe = actionData as BaseProduct.AvailabilityNotify
                fragment.dispatchActionUp(
                    OpenNotifyMeSheet(productId, notifyMe),
                    grandParent = false
                )
            }
            1 -> {
                val isFavorite = actionData as Boolean
                fragment.dispatchActionUp(
                    OnAddOrDeleteFavorites(productId, isFavorite),
                    grandParent = false
                )
            }
            else -> {
                // The product type decides how the product is added to the cart.
                val action = actionData as BaseProduct.ProductType?

                if (action == BaseProduct.ProductType.SIMPLE) {
                    fragment.dispatchActionUp(
                        AddBookingProductToCart(productId),
                        grandParent = false
                    )
                    // Returns early so a SIMPLE product is not also sent as a quick add.
                    return
                }

                fragment.dispatchActionUp(
                    PostQuickAddToCart(productId = productId, isQuickBuy = false),
                    grandParent = false
                )
            }
        }
    }
}
