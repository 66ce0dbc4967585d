/*
 * Handles a failed request's ApplicationError for the restaurant screen. Not-found and forbidden
 * errors reload the cart, and every other error is shown as a ShowErrorMessageEvent.
 */
package app.coroutines

import app.callbacks3.ShowErrorMessageEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.domain.responseHandler.ErrorType
import com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel
import kotlinx.coroutines.flow.first

class RestaurantErrorHandlerCoroutine(
    private val viewModel: MainRestaurantViewModel,
) : suspend (ApplicationError) -> Unit {
    /** Handles a failed request's error, as [handle] does. */
    override suspend fun invoke(error: ApplicationError) = handle(error)

    suspend fun handle(error: ApplicationError) {
        if (
            error.errorType == ErrorType.Network.ClientSide.NotFound
            || error.errorType == ErrorType.Network.ClientSide.ForbiddenError
        ) {
            // Login state is read once, from the store's first emission. Logged-in users reload
            // their current cart, and guests go through loadCart.
            val isLoggedIn = viewModel.userDataStore.loginStateFlow.first()
            if (isLoggedIn) viewModel.loadCurrentCart() else viewModel.loadCart()
        } else {
            viewModel.launchAction(ShowErrorMessageEvent(error))
        }
    }
}
