package app.callbacks

import app.flow4.ApiActionLambda
import com.elmerio.features.store.cart.CartViewModel

/** Tells the store that the stored cart goes to checkout (the cart's checkout request). */
class PrepareCheckoutTask(private val viewModel: CartViewModel) {
    suspend operator fun invoke() {
        ApiActionLambda(viewModel.cartRepository, 2)()
    }
}
