package app.callbacks

import com.elmerio.features.store.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Passes the current time and the current user's id to the user data store, then reloads the store data.
 */
class CartUserLambda(
    private val viewModel: CartViewModel,
    private val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(value: CoroutineScope) {
        val get = viewModel.userDataStore
        // The time is read before waiting for the user, so it marks when this call started.
        val startTime = System.currentTimeMillis()
        val user = get.getUserFlow().first()
        // With no current user, the id passed on is 0.
        val userId = user?.id ?: 0L
        get.updateLoyaltyPoints(startTime, userId)
        viewModel.collectFlowInScope(viewModel.storeRepository.getLoyaltyPoints(forceRefresh), onSuccess = CartCallbackHandler(viewModel, 6))
    }
}
