package app.productdetails2

import app.menu.AddBookingProductToCart
import app.action.OnAddOrDeleteFavorites
import app.action.OpenNotifyMeSheet
import app.menu.PostQuickAddToCart
import com.elmerio.features.store.productDetails.subControllers.ProductDetailsOffersSheetFragment
import com.elmerio.models.BaseProduct

/** Sends the offer action chosen by [selector] for a product id, then closes the sheet. */
class OffersSheetCallback(
    private val fragment: ProductDetailsOffersSheetFragment,
    private val selector: Int,
) : (Long, Any?) -> Unit {
    override fun invoke(id: Long, extra: Any?) {
        // The selector decides how extra is read: 0 expects a product type or null, 1 a Boolean,
        // and any other value an availability notice; an extra of the wrong kind makes the cast
        // throw.
        when (selector) {
            0 -> {
                // Only RESERVATION goes to the booking action; null or any other type falls back
                // to a quick add with isQuickBuy false.
                val type = extra as BaseProduct.ProductType?
                if (type == BaseProduct.ProductType.RESERVATION) fragment.dispatchActionUp(AddBookingProductToCart(id), true)
                else fragment.dispatchActionUp(PostQuickAddToCart(productId = id, isQuickBuy = false), true)
            }
            1 -> fragment.dispatchActionUp(OnAddOrDeleteFavorites(id, extra as Boolean), true)
            else -> fragment.dispatchActionUp(OpenNotifyMeSheet(id, extra as BaseProduct.AvailabilityNotify), true)
        }
        // Runs after every branch, so the sheet closes whichever action was sent.
        fragment.dismissAllowingStateLoss()
    }
}
