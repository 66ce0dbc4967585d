package app.callbacks

import cart.DeleteCartProductListener
import com.elmerio.features.store.cart.CartFragment
import kotlinx.coroutines.launch

/**
 * Runs the cart item's step (CartItemLambda 0) once the customer confirms removing its last
 * available unit.
 */
class CartDeleteCallback(
    private val fragment: CartFragment,
    private val itemId: Long,
    private val kind: Int
) : DeleteCartProductListener {
    override fun onItemDeleted() {
        val viewModel = fragment.viewModel
        viewModel.launch(block = CartItemLambda(viewModel, itemId, kind))
    }
}
