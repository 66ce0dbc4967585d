/*
 * Collects the repository's cart observation, called with null and true, and passes each result to
 * CartCallbackHandler mode 3. The scope argument is unused.
 */
package app.callbacks

import com.elmerio.features.store.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the cart.
 */
class CartRefreshLambda2(
    private val viewModel: CartViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(value: CoroutineScope) {
        viewModel.collectFlowInScope(viewModel.cartRepository.observeCart(null, true), onSuccess = CartCallbackHandler(viewModel, 3))
    }
}
