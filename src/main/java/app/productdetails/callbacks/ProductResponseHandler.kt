package app.productdetails.callbacks

import androidx.lifecycle.viewModelScope
import app.action.CartUpdatedAction
import app.action.NavigateToCheckout
import app.callbacks3.ShowSuccessMessageEvent
import app.util4.ProductUtils
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.CartStatus
import com.elmerio.models.GiftModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.launch
import app.products.category.OnProductsLoaded

/**
 * Kind selects how the success response is read, and each branch casts arg to the type it expects.
 */
class ProductResponseHandler(
    private val viewModel: ProductDetailsViewModel,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val response = arg as ResponseModel
                if (ProductUtils.isMenuTheme()) {
                    MenuFragment.refreshCart.j(true)
                }
                viewModel.sendAction(
                    NavigateToCheckout(url = (response.data as CartStatus.NextStep?)?.url ?: "")
                )
            }

            // Arg is the product id; the reload runs in viewModelScope and stops when the view
            // model is cleared.
            1 -> {
                val productId = arg as Long
                viewModel.viewModelScope.launch {
                    ProductDetailsCoroutine(viewModel, productId, null, 5)()
                }
            }

            2 -> {
                val response = arg as ResponseModel
                val base = viewModel
                base.showMessage(ShowSuccessMessageEvent(response.message))
                base.sendEvent(
                    OnFileSaved(
                        (response.data as com.google.gson.p_2?)?.o("filePath")?.i() ?: ""
                    )
                )
            }

            // The menu theme also needs its cart refreshed after the cart changes.
            3 -> {
                val response = arg as ResponseModel
                val base = viewModel
                base.showMessage(ShowSuccessMessageEvent(response.message))
                base.sendAction(CartUpdatedAction)
                base.sendEvent(OnGetQrSuccess)
                if (ProductUtils.isMenuTheme()) {
                    MenuFragment.refreshCart.j(true)
                }
            }

            4 -> {
                val response = arg as BaseModel
                val base = viewModel
                base.showMessage(ShowSuccessMessageEvent(response.message))
                base.sendEvent(ScrollToQuickOrder)
            }

            5 -> {
                val response = arg as ResponseModel
                viewModel.sendEvent(
                    OnFileLoaded(
                        (response.data as com.google.gson.p_2?)?.o("filePath")?.i() ?: ""
                    )
                )
            }

            6 -> {
                val response = arg as ResponseModel
                // Null data sends no event.
                val gift = response.data as GiftModel?
                if (gift != null) {
                    viewModel.sendEvent(OnGiftLoaded(gift))
                }
            }

            7 -> {
                val response = arg as ResponseModel
                viewModel.showMessage(ShowSuccessMessageEvent((response.data as BaseModel?)?.message))
            }

            else -> {
                val response = arg as ResponseListModel
                val base = viewModel
                // A null list becomes an empty one, so observers still get a value before
                // OnProductsLoaded.
                base.productsList.j(response.data ?: ArrayList())
                base.sendEvent(OnProductsLoaded)
            }
        }
        // The function type must return Any.
        return Unit
    }
}
