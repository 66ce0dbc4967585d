/*
 * Picks one of five cart loading paths by mode and starts it on the view model, ignoring the value
 * passed to invoke. Most modes collect a flow through collectFlowInScope with a
 * CartCallbackHandler. Mode 2 instead launches CoroutineBody.run in viewModelScope.
 */
package app.callbacks

import androidx.lifecycle.viewModelScope
import app.flow4.ApiActionLambda
import app.flow4.JsonFlowCollector
import app.flow4.ToggleFlow
import com.elmerio.features.store.cart.CartViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Starts the cart loading requests. The mode selects which request runs.
 */
class CartLoadLambda(
    private val viewModel: CartViewModel,
    private val mode: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val get = JsonFlowCollector(ApiActionLambda(viewModel.cartRepository, 0), 6)
                // Errors go to CartErrorLambda mode 0, which shows the error without touching cart
                // state.
                viewModel.collectFlowInScope(flow(get), onSuccess = CartCallbackHandler(viewModel, 2), errorHandler = CartErrorLambda(viewModel, 0))
            }
            1 -> {
                // Observes the repository's cart items directly, with no request wrapper and no
                // error handler.
                viewModel.collectFlowInScope(viewModel.cartRepository.observeCartItems(), onSuccess = CartCallbackHandler(viewModel, 5))
            }
            2 -> {
                viewModel.viewModelScope.launch { CoroutineBody.run(0, viewModel) }
            }
            3 -> {
                val get = flow(SuspendBody(true, ApiActionLambda(viewModel.cartRepository, 5)))
                viewModel.collectFlowInScope(ToggleFlow(get, viewModel.cartRepository, 1), onSuccess = CartCallbackHandler(viewModel, 7))
            }
            else -> {
                val get = JsonFlowCollector(ApiActionLambda(viewModel.cartRepository, 4), 21)
                // Errors go to CartErrorLambda mode 1, which resets the cart before showing the
                // error.
                viewModel.collectFlowInScope(flow(get), onSuccess = CartCallbackHandler(viewModel, 11), errorHandler = CartErrorLambda(viewModel, 1))
            }
        }
    }
}
