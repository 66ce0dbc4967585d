/*
 * Handles a cart response, choosing the branch by caseId. For caseId 0 it follows a redirect url
 * found in the data. For any other id it shows the cart's message and forwards the nested cart
 * with the source through CouponCartAction, whose last argument is false only for caseId 1.
 */
package app.callbacks

import com.google.gson.JsonObject
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.CartModel
import com.elmerio.models.ResponseModel

import app.callbacks3.ShowSuccessMessageEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CartResponseHandler(
    val viewModel: CartViewModel,
    val source: String,
    val caseId: Int
) : Function1<Any?, Unit> {

    override fun invoke(response: Any?) {
        // Every branch requires a ResponseModel, and anything else throws here.
        val responseModel = response as ResponseModel<*>

        if (caseId == 0) {
            // The redirect runs only when data is a JSON object whose redirect member holds a url.
            // Otherwise nothing happens, not even a message.
            val jsonObject = responseModel.data as JsonObject?
            if (jsonObject != null &&
                jsonObject.has("redirect") &&
                jsonObject.getAsJsonObject("redirect").has("url")
            ) {
                viewModel.viewModelScope.launch {
                    CoroutineTasks(0, viewModel, jsonObject, source).redirectToUrl(viewModel, jsonObject, source)
                }
            }
        } else if (caseId != 1) {
            val cartModel = responseModel.data as CartModel?
            viewModel.launchAction(ShowSuccessMessageEvent(cartModel?.message))

            val cart = (responseModel.data as CartModel?)?.cart
            if (cart != null) {
                viewModel.launchDelegate(CouponCartAction(cart, source, true))
            }
        } else {
            val cartModel = responseModel.data as CartModel?
            viewModel.launchAction(ShowSuccessMessageEvent(cartModel?.message))

            val cart = (responseModel.data as CartModel?)?.cart
            if (cart != null) {
                viewModel.launchDelegate(CouponCartAction(cart, source, false))
            }
        }
    }
}
