/*
 * Suspends while passing the cart id, widened to Long, to the cart store's assignCart.
 */
package network.coroutines

import com.elmerio.domain.responseHandler.CartChangedErrorInterceptor

class CartItemRemover(private val interceptor: CartChangedErrorInterceptor, private val cartId: Int) {
    suspend operator fun invoke() {
        interceptor.cartDataStore.assignCart(cartId.toLong())
    }
}
