package app.callbacks

import com.elmerio.features.store.cart.CartFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class CartSummaryLambda(val cartFragment: CartFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        cartFragment.run {
            // Discount is the pre-discount total minus the final total, with a missing amount read
            // as 0.0, e.g. 120.0 - 100.0 = 20.0.
            analyticsEvents.trackCartUpdated(
            selectedCountryID = cartDataStore.cartFlowWrapper().first(),
            cartItems = cartModel?.itemList ?: arrayListOf(),
            couponCode = coupon.name ?: "",
            currencySymbol = currencyDataStore.currencyFlow.value,
            discount = (cartModel?.cartTotalBeforeDiscount?.amount
                ?: 0.0) - (cartModel?.cartTotal?.amount ?: 0.0),
            totalCartAmount = cartModel?.cartTotal?.amount ?: 0.0
            )
        }
    }
}
