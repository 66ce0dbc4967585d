/*
 * Refreshes cart-related state on the RalbeZa view model, with the work picked by mode. Mode 0
 * clears the stored cart and refetches settings, 1 reloads the latest cart, and 2 does the same
 * after a pause. Any other value refetches the customer. It also acts as a one-argument suspend
 * function that ignores its argument and returns Unit.
 */
package app.action

import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.models.CartLatestType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

class CartRefreshLambda(val viewModel: RalbeZaViewModel,val mode:Int) : suspend (Any?) -> Any? {
    /** The launched form: the continuation slot is not kept. */
    constructor(viewModel: RalbeZaViewModel, completion: Continuation<*>?, mode: Int) : this(viewModel, mode)

    override suspend fun invoke(scope: Any?): Any? {
        invoke()
        return Unit
    }

    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                // Clearing first means the settings fetch runs with no stored cart.
                viewModel.cartDataStore.clearCart()
                viewModel.fetchSettings()
            }
            1 -> {
                val cartRepository = viewModel.cartRepository
                val isAuthenticated = viewModel.userDataStore.isLoggedInFlow().first()
                if (isAuthenticated) {
                    viewModel.collectFlowInScope(
                        cartRepository.getLatestCartByType(CartLatestType.CURRENT_CART),
                        onSuccess = { cart -> viewModel.updateCartData(cart, updateBadge = false) },
                        onError = { error -> viewModel.updateUi(null) },
                    )
                } else {
                    // Guests load the latest cart without a type. Unlike the logged-in path, no
                    // onError is passed here.
                    viewModel.collectFlowInScope(
                        cartRepository.getLatestCart(),
                        onSuccess = { cart -> viewModel.updateCartData(cart, updateBadge = false) }
                    )
                }
            }
            2 -> {
                // Waits 6000 ms (6 s), then loads the current cart without checking login, as the
                // logged-in path of mode 1 does.
                delay(6000L)
                viewModel.collectFlowInScope(
                    viewModel.cartRepository.getLatestCartByType(CartLatestType.CURRENT_CART),
                    onSuccess = { cart -> viewModel.updateCartData(cart, updateBadge = false) },
                    onError = { error -> viewModel.updateUi(null) },
                )
            }
            else -> {
                // Covers mode 3 and up as well as negative modes. Guests get no call at all.
                // Logged-in customers are refetched without reassigning the cart, and settings
                // reload on success.
                val isAuthenticated = viewModel.userDataStore.isLoggedInFlow().first()
                if (isAuthenticated) {
                    viewModel.collectFlowInScope(
                        viewModel.authRepository.fetchCustomer(shouldAssignCustomerToCart = false),
                        onSuccess = {
                            viewModel.fetchSettings()
                        }
                    )
                }
            }
        }
    }
}
