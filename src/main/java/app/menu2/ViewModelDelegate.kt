package app.menu2

import com.elmerio.features.menuTheme.menu.MenuViewModel
import com.elmerio.models.CartModel
import com.elmerio.models.ResponseModel

/**
 * A request's answer handed to the menu's view model; kind 0 (the signed-in menu's cart request)
 * sends the fetched cart to the screen as the menu's cart load does. No cart sends nothing.
 */
class ViewModelDelegate(
    @JvmField val viewModel: MenuViewModel,
    @JvmField val kind: Int,
) : suspend (ResponseModel<CartModel>?) -> Unit {
    override suspend fun invoke(response: ResponseModel<CartModel>?) {
        val cart = response?.data ?: return
        viewModel.sendAction(GetCartItemsSuccess(cart))
    }
}
