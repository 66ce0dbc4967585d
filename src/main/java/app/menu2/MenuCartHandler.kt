package app.menu2

import androidx.lifecycle.viewModelScope
import com.elmerio.features.menuTheme.menu.MenuViewModel
import com.elmerio.models.CartModel
import com.elmerio.models.ResponseListModel
import kotlinx.coroutines.launch

/**
 * Handler for cart responses within MenuViewModel.
 * type 0: hands the first cart of the response to the view model
 * other types: handles the response in the view model scope
 */
class MenuCartHandler(private val viewModel: MenuViewModel, private val type: Int) : ((ResponseListModel<*>) -> Unit) {
    /**
     * Only the first element of data is used, and it must be a CartModel or the cast throws. Null
     * or empty data dispatches nothing.
     */
    override fun invoke(success: ResponseListModel<*>) {
        when (type) {
            0 -> {
                val carts = success.data
                (carts?.firstOrNull() as CartModel?)?.let { cart ->
                    viewModel.launchDelegate(GetCartItemsSuccess(cart))
                }
            }
            else -> {
                viewModel.viewModelScope.launch {
                }
            }
        }
    }
}
