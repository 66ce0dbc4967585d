/*
 * Guards the checkout action in two ordered stages. First it scans the order options and stops at
 * the first required option that has not been selected, dispatching an error message event. Only
 * if every required option is present does it read the login state. A logged-in user triggers
 * checkout preparation in the view model's scope and immediately navigates to checkout, while a
 * guest has checkout recorded as the pending action and is shown the login sheet.
 */
package app.callbacks

import app.callbacks3.ShowErrorMessageEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.views.CartTotalView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.action.NavigateToCheckout

class CheckoutGuardTask(
    private val cartFragment: CartFragment,
    private val totalView: CartTotalView
) {
    suspend operator fun invoke() {
        val orderOptions = cartFragment.orderOptions
        val orderOptionsIterator = orderOptions.iterator()
        while (orderOptionsIterator.hasNext()) {
            val next = orderOptionsIterator.next()
            // An option counts as selected when a selected option has the same id.
            val containsOption = cartFragment.selectedOrderOptions.firstOrNull { orderOption ->
                orderOption.id == next.id
            }
            // Only an explicit true marks an option as required, so a null required flag is
            // treated as optional.
            if (next.required == true && containsOption == null) {
                val languageWord =
                    "${cartFragment.languageWords.pages.orders["order_options"]}: ${cartFragment.languageWords.common.messages["required_fields"]}"
                val errorMessage = ApplicationError(languageWord)
                cartFragment.dispatchAction(ShowErrorMessageEvent(errorMessage))
                // Returning here means the login state is never read while a required option is
                // missing.
                return
            }
        }
        // Suspends until the login flow emits and then uses only that first value.
        val isLogin = totalView.userDataStore.isLoggedIn().first()
        if (isLogin) {
            val viewModel = cartFragment.viewModel
            // launch does not wait for the preparation, so navigation is dispatched while
            // PrepareCheckoutTask may still be running.
            viewModel.launch {
                PrepareCheckoutTask(viewModel)()
            }
            cartFragment.onAction(NavigateToCheckout())
        } else {
            // The pending action is set before the login sheet opens.
            cartFragment.pendingAction = TrackEventTask.CHECKOUT
            CartFragment.showLoginSheet(cartFragment)
        }
    }
}
