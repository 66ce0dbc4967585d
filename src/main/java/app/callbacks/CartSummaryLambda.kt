package app.callbacks

import com.elmerio.features.store.cart.CartFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class CartSummaryLambda(val cartFragment: CartFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        cartFragment.run {
            // Discount is the pre-discount total plus the options total minus the final total, with a missing amount read
            // as 0.0, e.g. 120.0 - 100.0 = 20.0.
            analyticsEvents.trackCartUpdated(
            cartId = cartDataStore.cartFlowWrapper().first(),
            products = cartModel?.itemList ?: arrayListOf(),
            couponCode = coupon.name ?: "",
            currency = currencyDataStore.currencyFlow.value,
            discount = (cartModel?.cartTotalBeforeDiscount?.amount
                ?: 0.0) + (cartModel?.optionsTotal?.amount ?: 0.0) - (cartModel?.cartTotal?.amount ?: 0.0),
            totalPrice = cartModel?.cartTotal?.amount ?: 0.0
            )
        }
    }
}
