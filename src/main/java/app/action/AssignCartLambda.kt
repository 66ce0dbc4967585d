/*
 * Marks a cart as assigned to the logged-in customer. Mode 0 writes the assignment locally. Any
 * other mode first asks the cart repository to assign the stored cart; on a true reply it reruns
 * itself in mode 0 with that cart and its own id, falling back to cartId.
 */
package app.action

import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.models.GenerateCart
import kotlinx.coroutines.flow.first
import app.callbacks3.ShowErrorMessageEvent
import com.elmerio.domain.responseHandler.ApplicationError

class AssignCartLambda(val mode:Int, val cart: GenerateCart?, val cartId: Long, val viewModel: RalbeZaViewModel) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                // Mode 0 needs a non-null cart; a null one throws here, before the data store is
                // touched. Both the in-memory flag and the stored id are updated.
                cart!!.isAssign = true
                viewModel.cartDataStore.assignCart(cartId)
            }
            else -> {
                // Assigns the stored cart to the logged-in user while it is still unassigned.
                val currentCart = viewModel.cartDataStore.cartFlow().first()
                val currentCartId = viewModel.cartDataStore.cartFlowWrapper().first()

                // A missing stored cart fails this test just as an already assigned one does, so
                // no request is sent.
                if (currentCart?.isAssign == false) {
                    val isAuthenticated = viewModel.userDataStore.isLoggedInFlow().first()
                    if (isAuthenticated) {
                        viewModel.collectFlowInScope(
                            viewModel.cartRepository.assignToCustomer(currentCartId ?: cartId),
                            onSuccess = { cartCreated ->
                                if (cartCreated == true) assignCart(currentCart)
                            },
                            onError = { error -> handleCartError(error, currentCart) }
                        )
                    }
                }
            }
        }
    }

    /** The server took the cart: it is kept as assigned, as mode 0 does. */
    private suspend fun assignCart(cart: GenerateCart) = AssignCartLambda(0, cart, cart.cartId ?: cartId, viewModel)()

    /** The cart stays unassigned; the screen shows why. */
    private fun handleCartError(error: String?, cart: GenerateCart) {
        viewModel.launchDelegate(ShowErrorMessageEvent(ApplicationError(error)))
    }
}
