/*
 * Builds a coroutine block for the RalbeZa screen that takes only the first login value, casts the
 * event to the action that matches kind, and starts a repository flow through the view model's
 * collectFlowInScope. Kind must agree with the event's type, since every branch casts without a
 * check and a mismatch throws ClassCastException. Logged-out users get a login-required event when
 * toggling or loading products, while the cart branch falls back to fetching the current cart.
 */
package app.ralbeza

import app.action.GetLatestCartIdAction
import app.action.LoadProductAction
import app.action.ToggleProductAction
import app.auth.LoginRequiredEvent
import app.callbacks3.BaseEvent
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.models.CartLatestType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Waits for the login state, then runs the store action chosen by kind.
fun loadRalbeZaCoroutine(
    fragment: RalbeZaFragment,
    event: BaseEvent,
    kind: Int
): suspend CoroutineScope.() -> Unit = {
    val isLoggedIn = fragment.sessionManager.isLoggedInFlow().first()
    when (kind) {
        // Both handlers are built with the requested enabled state and product id.
        0 -> if (isLoggedIn) {
            val model = fragment.viewModel
            val action = event as ToggleProductAction
            val productId = action.productId
            val enabled = action.enabled
            model.collectFlowInScope(
                model.productsRepository.toggleProduct(productId, enabled),
                onAction = model.onProductToggled(enabled, productId),
                onError = model.onProductToggleFailed(enabled, productId)
            )
        } else {
            fragment.showUiEvent(LoginRequiredEvent)
        }

        1 -> if (isLoggedIn) {
            val model = fragment.viewModel
            val isFromSelectFreeProduct = (event as GetLatestCartIdAction).isFromSelectFreeProduct
            model.collectFlowInScope(
                model.cartRepository.fetchLatest(CartLatestType.CURRENT_CART),
                onAction = model.cartId(isFromSelectFreeProduct),
                onError = model.onCartError()
            )
        } else {
            // Logged-out users still get a cart id, from fetchCurrent and its currentCartId
            // handler, with no error handler passed.
            val model = fragment.viewModel
            val isFromSelectFreeProduct = (event as GetLatestCartIdAction).isFromSelectFreeProduct
            model.collectFlowInScope(
                model.cartRepository.fetchCurrent(),
                onAction = model.currentCartId(isFromSelectFreeProduct)
            )
        }

        else -> if (isLoggedIn) {
            // Any kind other than 0 or 1 loads products, so the event must be a LoadProductAction.
            val model = fragment.viewModel
            val productId = (event as LoadProductAction).productId
            model.collectFlowInScope(
                model.productsRepository.getPagedProductsFlow(productId, emptyProduct = false),
                onAction = model.onProductLoaded()
            )
        } else {
            fragment.showUiEvent(LoginRequiredEvent)
        }
    }
}
