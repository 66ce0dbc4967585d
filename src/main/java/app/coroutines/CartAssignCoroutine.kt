/*
 * Saves a cart with the given id to the view model's cart store. Variant 0 marks it unassigned,
 * and any other variant marks it assigned.
 */
package app.coroutines

import com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel
import com.elmerio.models.GenerateCart

class CartAssignCoroutine(
    private val variant: Int,
    private val viewModel: MainRestaurantViewModel,
    private val cartId: Long,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                viewModel.cartDataStore.saveCart(GenerateCart(cartId = cartId, isAssign = false))
                // Only the unassigned path also sets ignoreLogout to false, through
                // launchDelegate.
                viewModel.launchDelegate { ignoreLogout = false }
            }

            else -> {
                viewModel.cartDataStore.saveCart(
                    GenerateCart(cartId = cartId, isAssign = true)
                )
            }
        }
    }
}
