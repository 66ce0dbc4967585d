package app.action

import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.models.GenerateCart
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

class CreateCartLambda(val viewModel: RalbeZaViewModel, val storeId: Long, val refresh: Boolean) : suspend (Any?) -> Unit {

    /**
     * The form the Java click handler builds for a coroutine launch: the completion is unused, and
     * both variants (keep going, open cart) run the same body.
     */
    constructor(viewModel: RalbeZaViewModel, storeId: Long, refresh: Boolean, completion: Continuation<*>?, variant: Int) :
        this(viewModel, storeId, refresh)

    /** Run as a launched block: the scope argument is not needed. */
    override suspend fun invoke(scope: Any?) = invoke()

    suspend operator fun invoke() {
        // isAssign reflects the login state at creation time.
        viewModel.cartDataStore.saveCart(
            cart = GenerateCart(
                cartId = storeId,
                isAssign = viewModel.userDataStore.isLoggedInFlow().first()
            )
        )
        // Dismisses only after the cart is saved. With refresh, initial data reloads afterwards.
        viewModel.launchDelegate(DismissEvent)
        if (refresh) {
            viewModel.fetchInitialData()
        }
    }
}
