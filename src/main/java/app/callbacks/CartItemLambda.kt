/*
 * Starts a cart request for cartId on the view model and hands each result to CartCallbackHandler.
 * Mode 0 wraps the flow in ToggleFlow with the repository and uses handler mode 4. Any other mode
 * collects the plain flow with handler mode 10. The scope argument is unused.
 */
package app.callbacks

import app.flow4.JsonFlowCollector
import app.flow4.LoyaltyPrizeLambda
import app.flow4.ToggleFlow
import com.elmerio.features.store.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

/**
 * Runs a cart request for the given id. The mode selects which request runs.
 */
class CartItemLambda(
    private val viewModel: CartViewModel,
    private val cartId: Long,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(value: CoroutineScope) {
        // Neither path passes an error handler to collectFlowInScope.
        when (mode) {
            0 -> {
                val get = ToggleFlow(flow(JsonFlowCollector(LoyaltyPrizeLambda(viewModel.cartRepository, cartId, 0), 9)), viewModel.cartRepository, 0)
                viewModel.collectFlowInScope(get, onSuccess = CartCallbackHandler(viewModel, 4))
            }
            else -> {
                val get = JsonFlowCollector(LoyaltyPrizeLambda(viewModel.cartRepository, cartId, 3), 20)
                viewModel.collectFlowInScope(flow(get), onSuccess = CartCallbackHandler(viewModel, 10))
            }
        }
    }
}
