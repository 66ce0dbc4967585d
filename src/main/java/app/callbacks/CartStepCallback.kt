package app.callbacks

import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.CartModel
import com.elmerio.models.ResponseModel

/**
 * The cart's answer at a step of the cart screen: [step] 0 is the fetched cart, which the screen
 * shows; any other step is a changed item's cart, handled as CartCallbackHandler's updated cart.
 */
class CartStepCallback(private val viewModel: CartViewModel, private val step: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        when (step) {
            0 -> {
                val cart = (result as ResponseModel<*>?)?.data as CartModel?
                if (cart != null) {
                    viewModel.launchDelegate(CartUpdatedEvent(cart, isProductInCart = false))
                }
            }
            else -> CartCallbackHandler(viewModel, 4)(result)
        }
    }
}
