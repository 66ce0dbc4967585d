/*
 * Runs one of several cart-screen coroutine bodies, picked by the mode fixed at construction.
 * Modes 0 and 2 branch on the login state read from the user data store. Mode 1 and the fallback
 * mode dispatch or refresh first, then start loyalty work only when
 * ProductUtils.canShowLoyaltyPoints allows it. Mode 4 re-enters this class with mode 3, so the
 * currency collector runs only while the view is resumed. Work launched through viewModelScope
 * belongs to the view model, not to the scope passed to invoke.
 */
package app.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.action.ActionType
import app.util4.ProductUtils
import app.flows.FlowOps
import app.util4.canShowLoyaltyPoints
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.models.CartLatestType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Coroutine of the cart screen; [mode] selects the step it runs.
 */
class CartActionCoroutine(
    private val cartFragment: CartFragment,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // The cast throws if the first value of the login flow is not a Boolean; logged-in
                // users observe the new-cart stream, and other users load the stored cart.
                val isLoggedIn = FlowOps.first(cartFragment.userDataStore.loginStateFlow) as Boolean
                if (isLoggedIn) {
                    cartFragment.viewModel.observeLatest(CartLatestType.NEW_CART)
                } else {
                    val viewModelz = cartFragment.viewModel
                    // The stored cart, with the collector's default scope, loader and error handling.
                    viewModelz.collectFlowInScope(
                        viewModelz.cartRepository.fetchCart(),
                        onSuccess = CartStepCallback(viewModelz, 0),
                    )
                }
            }

            1 -> {
                // Dispatched before the loyalty check, so it happens even when loyalty points are
                // hidden.
                cartFragment.dispatchActionUp(ActionType.PRIMARY, false)

                val canShowLoyalty = ProductUtils.canShowLoyaltyPoints(
                    cartFragment.userDataStore,
                    cartFragment.settingsManager.isLoyaltyEnabled(),
                    true
                )
                if (canShowLoyalty) {
                    val viewModel6 = cartFragment.viewModel
                    // Launched in viewModelScope, so this job outlives the calling scope and is
                    // cancelled with the view model; the fallback mode uses the same lambda with
                    // false.
                    viewModel6.viewModelScope.launch(block = CartUserLambda(viewModel6, true))
                }
            }

            2 -> {
                val isLoggedIn = FlowOps.first(cartFragment.userDataStore.loginStateFlow) as Boolean
                if (isLoggedIn) {
                    val viewModel7 = cartFragment.viewModel
                    viewModel7.launch(block = CartLoadLambda(viewModel7, 0))
                } else {
                    // The pending action is set before the sheet is shown, recording which action
                    // the login was requested for.
                    cartFragment.pendingAction = TrackEventTask.SEND_AS_GIFT
                    CartFragment.showLoginSheet(cartFragment)
                }
            }

            3 -> {
                // Collects currency updates until the scope is cancelled; never returns
                cartFragment.currencyDataStore.symbolFlow.collect(
                    ValueCollector(cartFragment, 0)
                )
            }

            4 -> {
                // repeatOnLifecycle starts a fresh mode-3 instance each time the view lifecycle
                // reaches RESUMED and cancels it when the lifecycle drops below that state, so the
                // endless currency collection stops while paused; this call suspends until the
                // lifecycle is destroyed.
                cartFragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
                    Lifecycle.State.RESUMED,
                    CartActionCoroutine(
                        cartFragment,
                        3
                    )
                )
            }

            else -> {
                // Fallback for any mode other than 0 to 4: the cart is refreshed first, the
                // loyalty check passes false where mode 1 passes true, and the load lambda is
                // launched with 3 whatever the loyalty result.
                cartFragment.viewModel.refreshCart()
                val canShowLoyalty = ProductUtils.canShowLoyaltyPoints(
                    cartFragment.userDataStore,
                    cartFragment.settingsManager.isLoyaltyEnabled(),
                    false
                )
                if (canShowLoyalty) {
                    val viewModel99 = cartFragment.viewModel
                    viewModel99.viewModelScope.launch(block = CartUserLambda(viewModel99, false))
                }
                val viewModel1 = cartFragment.viewModel
                viewModel1.launch(block = CartLoadLambda(viewModel1, 3))
            }
        }
    }
}
