package app.callbacks

import app.productdetails.callbacks.ComponentProvider

import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.GenerateCart
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a generated cart with the given id, then updates the cart state.
 */
class CartGenerateLambda(
    private val viewModel: CartViewModel,
    private val cartId: Long,
    // Both modes run the same steps.
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(value: CoroutineScope) {
        // The state update runs only after saveCart returns, so it follows the saved generated
        // cart.
        viewModel.cartDataStore.saveCart(GenerateCart(cartId, isGenerated = true))
        viewModel.launchDelegate(ComponentProvider)
    }
}
