package app.loyalty.prizedetails

import app.menu.AddBookingProductToCart
import app.action.OnAddOrDeleteFavorites
import app.action.OpenNotifyMeSheet
import app.menu.PostQuickAddToCart
import com.elmerio.features.store.loyaltyProgram.subControllers.subControllers.LoyaltyPrizeDetailsFragment
import com.elmerio.models.BaseProduct

/**
 * Product actions of the prize details screen.
 *  kind 0 -> (productId, favorite) -> add to or remove from favorites
 *  kind 1 -> (productId, availabilityNotify) -> open the notify-me sheet
 *  else -> (productId, productType) -> add to cart, booking products separately
 */
class PrizeDetailsActionHandler(val fragment: LoyaltyPrizeDetailsFragment, val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(idObj: Any?, third: Any?) {
        // Every kind needs a non-null Long id first, or the cast throws.
        val productId = idObj as Long
        when (kind) {
            0 -> {
                // Here the second argument must be a non-null Boolean.
                val favorites = third as Boolean
                fragment.dispatchActionUp(OnAddOrDeleteFavorites(productId, favorites), false)
            }
            1 -> {
                val notify = third as BaseProduct.AvailabilityNotify
                fragment.dispatchActionUp(OpenNotifyMeSheet(productId, notify), false)
            }
            else -> {
                // A null type is allowed and falls through to quick add.
                val type = third as BaseProduct.ProductType?
                if (type == BaseProduct.ProductType.BOOKING) {
                    fragment.dispatchActionUp(AddBookingProductToCart(productId), false)
                } else {
                    // Every non-booking type, including null, goes through quick add with both
                    // flags false.
                    fragment.dispatchActionUp(PostQuickAddToCart(productId = productId, isQuickBuy = false), false)
                }
            }
        }
    }
}
