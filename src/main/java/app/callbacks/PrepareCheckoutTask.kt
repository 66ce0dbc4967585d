package app.callbacks

import app.flow4.ApiActionLambda
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.CartStatus
import com.elmerio.models.ResponseModel
import com.google.gson.JsonObject

/**
 * Tells the store that the stored cart goes to checkout (the cart's checkout request); its answer's
 * next step is the cart status's (CartCallbackHandler 3): the checkout page opens, or after a
 * thank-you a new cart starts. A refused checkout (an empty cart) is shown, the cart kept (CartErrorLambda 0).
 */
class PrepareCheckoutTask(private val viewModel: CartViewModel) {
    suspend operator fun invoke() {
        val repository = viewModel.cartRepository
        viewModel.collectFlowInScope(
            repository.toFlow<ResponseModel<CartStatus>> { ApiActionLambda(repository, 2)() as JsonObject },
            onSuccess = CartCallbackHandler(viewModel, 3),
            errorHandler = CartErrorLambda(viewModel, 0),
        )
    }
}
