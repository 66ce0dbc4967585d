package app.productdetails.callbacks

import app.action.ReloadCartAction
import com.google.gson.JsonObject
import app.action.NavigateToCheckout
import app.callbacks3.ShowSuccessMessageEvent
import app.util4.isMenuThemeActive
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.CartStatus
import com.elmerio.models.GiftModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel

/**
 * Handles the success results of the product details requests, with kind choosing how the argument
 * is cast and what the view model does next. Most branches unwrap a ResponseModel, then show its
 * message, post a delegate event, send an action, or a mix of these. When the menu theme is
 * active, kinds 0 and 3 also tell MenuFragment to refresh its cart. The handler always returns
 * Unit, and an argument of the wrong type for the kind throws ClassCastException.
 */
class ProductResponseHandler(
    private val viewModel: ProductDetailsViewModel,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val response = arg as ResponseModel<*>
                if (isMenuThemeActive()) {
                    MenuFragment.refreshCart.postValue(true)
                }
                // A missing next step or url becomes an empty checkout url; navigation is not
                // skipped.
                viewModel.sendAction(
                    NavigateToCheckout(url = (response.data as CartStatus.NextStep?)?.url ?: "")
                )
            }

            1 -> {
                // Kind 1 receives a raw Long rather than a response wrapper, and reloads the
                // product without a loading indicator.
                val productId = arg as Long
                viewModel.getProduct(productId, showLoading = false)
            }

            2 -> {
                val response = arg as ResponseModel<*>
                val base = viewModel
                base.launchCommand(ShowSuccessMessageEvent(response.message))
                // Kinds 2 and 5 read filePath from the JSON data, and if the data or the field is
                // missing the event gets an empty string.
                base.launchDelegate(
                    OnUploadFileSuccess(
                        (response.data as JsonObject?)?.get("filePath")?.asString ?: ""
                    )
                )
            }

            3 -> {
                val response = arg as ResponseModel<*>
                val base = viewModel
                base.launchCommand(ShowSuccessMessageEvent(response.message))
                base.sendAction(ReloadCartAction)
                base.launchDelegate(OnGetQrSuccess)
                if (isMenuThemeActive()) {
                    MenuFragment.refreshCart.postValue(true)
                }
            }

            4 -> {
                val response = arg as BaseModel
                val base = viewModel
                base.launchCommand(ShowSuccessMessageEvent(response.message))
                base.launchDelegate(ScrollToQuickOrder)
            }

            5 -> {
                val response = arg as ResponseModel<*>
                viewModel.launchDelegate(
                    OnUploadImageOptionSuccess(
                        (response.data as JsonObject?)?.get("filePath")?.asString ?: ""
                    )
                )
            }

            6 -> {
                val response = arg as ResponseModel<*>
                val gift = response.data as GiftModel?
                if (gift != null) {
                    viewModel.launchDelegate(GetGiftInformation(gift))
                }
            }

            7 -> {
                val response = arg as ResponseModel<*>
                // Kind 7 shows the message held inside data, not the response's own message.
                viewModel.launchCommand(ShowSuccessMessageEvent((response.data as BaseModel?)?.message))
            }

            else -> {
                val response = arg as ResponseListModel<*>
                val base = viewModel
                // A null list is posted as an empty ArrayList, so observers get an empty list
                // rather than null.
                base.productsList.postValue(response.data ?: ArrayList<Any?>())
                base.launchDelegate(OnProductsLoaded)
            }
        }
        return Unit
    }
}
