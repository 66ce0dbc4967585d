/*
 * Turns the responses of favorites, add-to-cart and product-details requests into follow-up work.
 * Each class is a one-argument function passed in as a success callback. It either dispatches
 * actions to a RalbeZaViewModel or launches a wishlist update in a ProductDetailsViewModel's
 * scope. ReloadCartAction is imported here under the name ProductDetailsAction.
 */
package app.action

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.OnAddItemToCartModel
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.launch
import app.callbacks3.ShowSuccessMessageEvent
import app.continuations.CheckoutEvent
import app.util4.isMenuThemeActive
import wishlist.WishlistUpdateTask
import app.action.ReloadCartAction as ProductDetailsAction

/**
 * Ignores the response body; only the wishlist flag and product id captured at construction reach
 * the dispatched OnFavoritesSuccess.
 */
class RalbeZaFavoriteCallback(
    private val viewModel: RalbeZaViewModel,
    private val isInWishList: Boolean,
    private val productId: Long,
) : Function1<JsonObject, Unit> {
    override fun invoke(responseModel: JsonObject) {
        viewModel.dispatchAction(OnFavoritesSuccess(isInWishList, productId))
    }
}

// Shows the response message and reports the added item; a response that
// carries an offer also triggers the checkout event when applyOffer is set.
class CartResponseCallback(
    private val viewModel: RalbeZaViewModel,
    private val applyOffer: Boolean,
    private val productId: Long,
) : Function1<ResponseModel<OnAddItemToCartModel>, Unit> {
    override fun invoke(theResponse: ResponseModel<OnAddItemToCartModel>) {
        viewModel.dispatchAction(
            ShowSuccessMessageEvent(theResponse.message),
        )
        // ProductDetailsAction is the alias of ReloadCartAction, so the cart reload is dispatched
        // right after the message.
        viewModel.dispatchAction(ProductDetailsAction)

        // Either data or offer may be null, and both give false. For example, offerId 7 with
        // applyOffer false dispatches no CheckoutEvent.
        val responseHasOffer = theResponse.data?.offer?.offerId != null
        if (responseHasOffer) {
            if (applyOffer) {
                viewModel.dispatchAction(CheckoutEvent)
            }
        }

        // Dispatched in every case, after any CheckoutEvent.
        viewModel.dispatchAction(OnProductAddedToCart(productId))

        // Under the menu theme the menu's cart is refreshed last, after every dispatch.
        if (isMenuThemeActive()) {
            MenuFragment.refreshCart.setValue(true)
        }
    }
}

class ProductDetailsResponseCallback(
    private val viewModel: ProductDetailsViewModel,
    private val isInWishList: Boolean,
    private val productId: Long,
) : Function1<JsonObject, Unit> {
    /**
     * The response is unused; WishlistUpdateTask runs as the coroutine body in viewModelScope, so
     * it is cancelled when the view model is cleared.
     */
    override fun invoke(theResponse: JsonObject) {
        viewModel.viewModelScope.launch(
            block = WishlistUpdateTask(isInWishList, viewModel, productId, null),
        )
    }
}
