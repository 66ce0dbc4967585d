package app.action

import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.models.CartLatestType
import kotlinx.coroutines.flow.first
import app.coroutines.MultiTargetSuspendLambda

// Loads the cart by the given id, falling back to the stored cart's id.
// With neither, the latest cart is loaded instead: the current cart for a
// logged-in user, the latest one otherwise.
suspend fun RalbeZaFragment.cartCheck(
    cartId: Any?,
    refresh: Boolean,
    from: String?,
    showMessages: Boolean,
) {
    val cartIdFromCartStore = cartDataStore.cartFlow().first()?.cartId
    var resolvedCartId: Long? = cartIdFromCartStore
    (cartId as? Long)?.let { resolvedCartId = it }

    // If cartId is non-null but not a Long and no id is stored, neither branch loads anything.
    if (resolvedCartId != null || cartId != null) {
        resolvedCartId?.let {
            val model = viewModel
            with(model) {
                cartRepository.observeCart(it, refresh).request(
                    onSuccess = RalbeZaCallback(model, from, refresh, 0),
                    onFailure = ApplicationErrorHandler(showMessages, model, null),
                )
            }
        }
    } else {
        // Only the logged-in request passes an onFailure handler.
        if (userDataStore.isLoggedIn().first()) {
            val model = viewModel
            with(model) {
                cartRepository.getLatestCartByType(CartLatestType.CURRENT_CART).request(
                    onSuccess = CartLoadCallback(model, false, 1),
                    onFailure = MultiTargetSuspendLambda(model, null, 1),
                )
            }
        } else {
            val model = viewModel
            with(model) {
                cartRepository.getLatestCart().request(
                    onSuccess = CartLoadCallback(model, false, 0),
                )
            }
        }
    }
}
