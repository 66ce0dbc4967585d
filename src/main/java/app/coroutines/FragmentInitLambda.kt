/*
 * Runs a one-shot suspend startup step for HostRestaurantFragment, picking its path from the
 * variant number. For variant 0, a stored cart id is re-fetched, and MainRestaurantCallback
 * variant 1 then checks the cart's status. With no stored id, a cart is loaded according to the
 * login state.
 */
package app.coroutines

import app.userstore.DataStoreManager
import com.elmerio.R
import com.elmerio.features.hostRestaurantFragment.HostRestaurantFragment
import kotlinx.coroutines.flow.first

// Variant 0 restores or loads the cart; any other variant clears the branch and navigates to the restaurants list.
internal class FragmentInitLambda(
    private val variant: Int,
    private val fragment: HostRestaurantFragment,
) {
    suspend fun run() {
        if (variant == 0) {
            val viewModel = fragment.viewModel
            // first() reads only the current stored value, so later changes to the cart id are not
            // seen here.
            val cartId = viewModel.cartIdFlow.first()
            if (cartId != null) {
                viewModel.request(
                    viewModel.cartRepository.fetchCart(cartId, false),
                    onSuccess = MainRestaurantCallback(viewModel, 1),
                    onError = RestaurantErrorHandlerCoroutine(viewModel),
                )
            } else {
                if (fragment.userDataStore.loginStateFlow.first()) {
                    fragment.viewModel.loadCurrentCart()
                } else {
                    fragment.viewModel.loadCart()
                }
            }
        } else {
            // The branch key is overwritten before navigating, so the restaurants screen starts
            // without a stored branch.
            fragment.branchDataStore.dataStore.writeValue(DataStoreManager.branchKey, "")
            fragment.navigateWithDefaults(R.id.navigation_restaurants, popUpTo = R.id.nav_graph)
        }
    }
}
