/*
 * Success callbacks for product-option requests, chosen by type; each reads a ResponseModel and
 * passes results on to the view model. Types 0 and 1 pull filePath from the JSON data, defaulting
 * to an empty string, and report an image-option or file upload. Type 2 reports the quick-buy
 * next-step url, and type 3 sends the reset event. The rest show the message and post the updated
 * cart.
 */
package app.options

import app.callbacks.CartUpdatedEvent
import app.callbacks3.ShowSuccessMessageEvent
import app.util4.ProductUtils
import app.util4.isMenuThemeActive
import com.google.gson.JsonObject
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.features.store.productOptions.ProductOptionsViewModel
import com.elmerio.models.CartModel
import com.elmerio.models.CartStatus
import com.elmerio.models.ResponseModel
import app.productdetails.callbacks.OnUploadFileSuccess
import app.productdetails.callbacks.OnUploadImageOptionSuccess

class ProductOptionsResponseHandler constructor(private val viewModel: ProductOptionsViewModel, private val type: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (type) {
            0 -> {
                // This cast smart-casts p1 for the lines below and throws ClassCastException for
                // any other type.
                p1 as ResponseModel<*>
                val value = (p1.data as JsonObject?)?.get("filePath")?.asString ?: ""
                viewModel.launchDelegate(OnUploadImageOptionSuccess(value))
            }
            1 -> {
                p1 as ResponseModel<*>
                viewModel.launchAction(ShowSuccessMessageEvent(p1.message))
                val value = (p1.data as JsonObject?)?.get("filePath")?.asString ?: ""
                viewModel.launchDelegate(OnUploadFileSuccess(value))
            }
            2 -> {
                p1 as ResponseModel<*>
                viewModel.launchDelegate(OnQuickBuyItem((p1.data as CartStatus.NextStep?)?.url ?: ""))
                // The menu's cart is refreshed only while the menu theme is active.
                if (ProductUtils.isMenuThemeActive())
                    MenuFragment.refreshCart.postValue(true)
            }
            3 -> {
                p1 as ResponseModel<*>
                viewModel.launchAction(ShowSuccessMessageEvent(p1.message))
                // Type 3 posts the success message, then ResetOptionsEvent.
                viewModel.launchDelegate(ResetOptionsEvent)
                if (ProductUtils.isMenuThemeActive())
                    MenuFragment.refreshCart.postValue(true)
            }
            else -> {
                p1 as ResponseModel<*>
                viewModel.launchAction(ShowSuccessMessageEvent(p1.message))
                (p1.data as CartModel?)?.let {
                    viewModel.launchDelegate(CartUpdatedEvent(it,true))
                }
            }
        }
        return Unit
    }
}
