/*
 * Sends one cart-updated analytics event built from the fragment's current cart. The cart id comes
 * from the first value of the cart data store flow, so the call suspends until that flow emits. A
 * missing cart model gives an empty item list and zero amounts. The discount passed along is the
 * pre-discount total minus the cart total.
 */
package app.callbacks

import com.elmerio.features.store.cart.CartFragment
import kotlinx.coroutines.flow.first

class CartTrackingTask(private val cartFragment: CartFragment) {
    suspend operator fun invoke() {
        with(cartFragment) {
            val analyticsEvents = analyticsEvents
            // FLOW COLLECTION
            val cartDataStore = cartDataStore
            // Only the first emission is used, and later cart id changes are ignored.
            val cartId = cartDataStore.cartFlowWrapper().first()
            val value = cartModel?.itemList ?: arrayListOf()
            val couponName = coupon.name.orEmpty()
            // The unchecked cast throws ClassCastException if the flow's current value is not a
            // String, including null.
            val currency = currencyDataStore.currencyFlow.value as String
            val itemsBeforeDiscount =
                cartModel?.cartTotalBeforeDiscount?.amount ?: 0.0
            val itemsTotal =
                cartModel?.cartTotal?.amount ?: 0.0
            val cartAmount =
                cartModel?.cartTotal?.amount ?: 0.0
            // The fifth argument is the discount, for example 120.0 - 100.0 = 20.0.
            analyticsEvents.trackCartUpdated(
                cartId,
                value,
                couponName,
                currency,
                itemsBeforeDiscount - itemsTotal,
                cartAmount,
            )
        }
    }
}
