/*
 * Works as a suspend block that does not use its scope argument. It reads the login state once,
 * saves a GenerateCart built from the user id, zero and that state, and launches a delegate only
 * for slot 0.
 */
package app.homepage

import app.productdetails.callbacks.ComponentProvider as ProductDetailsAction
import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.models.GenerateCart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Saves a generated cart for [userId]; slot 0 also notifies the view model afterwards.
 */
class GenerateCartLambda(
    val sourceSlot: Int,
    val viewModel: HomePageViewModel,
    val userId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until the logged-in flow emits one value and then stops collecting, so
        // each call sends a single snapshot.
        viewModel.cartDataStore.saveCart(
            GenerateCart(userId, 0, viewModel.userDataStore.loggedInFlow().first())
        )
        if (sourceSlot == 0) {
            viewModel.launchDelegate(ProductDetailsAction)
        }
    }
}
