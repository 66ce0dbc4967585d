package app.action

import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.models.GenerateCart
import kotlinx.coroutines.flow.first

class CreateCartLambda(val viewModel: RalbeZaViewModel, val storeId: Long, val refresh: Boolean) {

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
