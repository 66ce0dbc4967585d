package app.action

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.models.BaseModel
import com.elmerio.models.CartStatus
import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import kotlinx.coroutines.launch
import app.callbacks3.ShowSuccessMessageEvent
import app.util4.isMenuThemeActive

// Opens the url of the next checkout step, or an empty one when the
// response carries none.
class RalbeZaCartLoadCallback(
    private val viewModel: RalbeZaViewModel,
) : Function1<ResponseModel<CartStatus.NextStep>, Unit> {
    override fun invoke(theResponse: ResponseModel<CartStatus.NextStep>) {
        var checkoutUrl = ""
        val data = theResponse.data
        // Under the menu theme the menu's cart is refreshed before navigating, whether or not a url came back.
        if (isMenuThemeActive()) {
            MenuFragment.refreshCart.setValue(true)
        }
        data?.url?.let { checkoutUrl = it }
        viewModel.dispatchAction(NavigateToCheckout(url = checkoutUrl))
    }
}

// Opens the checkout at "redirect.url" when the response has one.
class RalbeZaSadadCheckoutCallback(
    private val viewModel: RalbeZaViewModel,
) : Function1<ResponseModel<JsonObject>, Unit> {
    override fun invoke(theResponse: ResponseModel<JsonObject>) {
        // A missing body, redirect or url returns without navigating. Gson throws if redirect is
        // not an object or url is not a string-like primitive.
        val data = theResponse.data ?: return
        if (data.has("redirect")) {
            val url = data.getAsJsonObject("redirect")
            if (url.has("url")) {
                val theUrl = url.get("url").asString
                viewModel.dispatchAction(NavigateToCheckout(url = theUrl))
            }
        }
    }
}

// Passes the returned user on in the view model's scope.
class RalbeZaUserCallback(
    private val viewModel: RalbeZaViewModel,
) : Function1<ResponseModel<User>, Unit> {
    override fun invoke(theResponse: ResponseModel<User>) {
        // Null data launches nothing. Otherwise the update runs asynchronously in the view model's
        // scope.
        theResponse.data?.let { user ->
            viewModel.viewModelScope.launch(block = UserUpdateTask(viewModel, user, null))
        }
    }
}

// Shows the message of a failed request.
class RalbeZaErrorCallback(
    private val viewModel: RalbeZaViewModel,
) : Function1<BaseModel, Unit> {
    override fun invoke(error: BaseModel) {
        // Failures reuse the same event that shows success messages.
        viewModel.dispatchAction(ShowSuccessMessageEvent(error.message))
    }
}
