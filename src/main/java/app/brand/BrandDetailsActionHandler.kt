/*
 * Two-argument callback for the brand details screen that turns product events into actions sent
 * up through the fragment, chosen by kind. Kind 0 opens the notify-me sheet, kind 1 adds or
 * removes a favorite, and any other kind adds the product to the cart. The first argument must be
 * a Long product id and the second must match the kind, or the casts throw.
 */
package app.brand

import app.menu.AddBookingProductToCart
import app.action.OnAddOrDeleteFavorites
import app.action.OpenNotifyMeSheet
import app.menu.PostQuickAddToCart
import com.elmerio.features.store.brandDetails.BrandDetailsFragment
import com.elmerio.models.BaseProduct

internal class BrandDetailsActionHandler(
    val fragment: BrandDetailsFragment,
    val kind: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(productId: Any?, value: Any?) {
        when (kind) {
            0 -> fragment.dispatchActionUp(
                OpenNotifyMeSheet(
                    productId = productId as Long,
                    notifyMe = value as BaseProduct.AvailabilityNotify
                ),
                false
            )

            1 -> fragment.dispatchActionUp(
                OnAddOrDeleteFavorites(
                    productId = productId as Long,
                    isAddToFavorites = value as Boolean
                ),
                false
            )

            else -> run {
                val id = productId as Long
                // A null or non-booking product type goes through quick add, with false passed to
                // PostQuickAddToCart.
                when ((value as BaseProduct.ProductType?)) {
                    BaseProduct.ProductType.BOOKING -> fragment.dispatchActionUp(AddBookingProductToCart(id), false)
                    else -> fragment.dispatchActionUp(PostQuickAddToCart(id, false), false)
                }
            }
        }
    }
}
