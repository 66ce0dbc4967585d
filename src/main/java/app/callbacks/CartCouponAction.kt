/*
 * Adds or removes a cart coupon when invoked with a coroutine scope, and sends the repository
 * result to the view model's response handler.
 */
package app.callbacks

import com.elmerio.features.store.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope

class CartCouponAction(private val viewModel: CartViewModel, private val coupon: String, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 adds the coupon and then runs collectCoupon; any other kind, such as 1, calls
        // removeCoupon with no argument.
        when (kind) {
            0 -> viewModel.collectInScope(viewModel.cartRepository.addCoupon(coupon), onSuccess = { viewModel.cartResponseHandler(it, Message, coupon) }, onSuccessTask = { viewModel.collectCoupon(coupon) })
            else -> viewModel.collectInScope(viewModel.cartRepository.removeCoupon(), onSuccess = { viewModel.cartResponseHandler(it, ResponseData, coupon) })
        }
    }
}
