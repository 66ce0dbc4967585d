/*
 * Routes the result of a cart call into updates on the CartViewModel, picking the branch by the
 * caseId fixed at construction. Each case casts the untyped result to the shape it expects,
 * usually a ResponseModel or ResponseListModel. It then hands events to the view model through
 * launchDelegate, launchCommand or launchAction, or starts a coroutine in its viewModelScope. A
 * result of the wrong type makes the cast throw, while a null data field usually just skips the
 * update.
 */
package app.callbacks

import app.action.NavigateToCheckout
import app.productdetails.callbacks.ImageTypeMapping
import com.elmerio.models.OfferModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.callbacks3.ShowSuccessMessageEvent

import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.CartLatestType
import com.elmerio.models.CartModel
import com.elmerio.models.CartStatus
import com.elmerio.models.GiftModel
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.RequestPriceQuote
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel

class CartCallbackHandler(
    val viewModel: CartViewModel,
    val caseId: Int
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        when (caseId) {
            0 -> {
                // The result must be a non-null Long or the cast throws. The id 0 or 1 passed on
                // to CartGenerateLambda is the only difference from the next case.
                val country = result as Long
                viewModel.viewModelScope.launch(block = CartGenerateLambda(viewModel, country, 0))
            }
            1 -> {
                val country = result as Long
                viewModel.viewModelScope.launch(block = CartGenerateLambda(viewModel, country, 1))
            }
            2 -> {
                val giftModel = (result as ResponseModel<*>).data as GiftModel?
                if (giftModel != null) {
                    viewModel.launchDelegate(BuyAsGiftInfoSuccess(giftModel))
                }
            }
            3 -> {
                val cartStatus = (result as ResponseModel<*>).data as CartStatus?
                if (cartStatus != null) {
                    // If nextStep is missing or toPage holds any other value, neither branch
                    // matches and nothing happens. A checkout step without a url navigates with an
                    // empty string.
                    if (cartStatus.nextStep?.toPage == "checkout") {
                        val url = cartStatus.nextStep?.url ?: ""
                        viewModel.launchDelegate(NavigateToCheckout(url = url))
                    } else if (cartStatus.nextStep?.toPage == "thank_you") {
                        viewModel.observeLatest(CartLatestType.NEW_CART)
                    }
                }
            }
            4 -> {
                val response = result as ResponseModel<*>
                val cart = response.data as CartModel?
                if (cart != null) {
                    viewModel.launchDelegate(CartUpdatedEvent(cart, isProductInCart = true))
                }
                // The refresh and the message run whether or not data held a cart, so a null cart
                // still refreshes the cart and shows the response message.
                viewModel.launchCommand(RefreshCartEvent)
                viewModel.launchAction(ShowSuccessMessageEvent(response.message))
            }
            5 -> {
                val cartList = (result as ResponseListModel<*>).data
                // Only the first element is used, and an empty or null list sends no update but
                // still triggers the refresh. Unlike case 4, the update marks the product as not
                // in the cart.
                val firstCartItem = cartList?.firstOrNull() as CartModel?

                if (firstCartItem != null) {
                    viewModel.launchDelegate(CartUpdatedEvent(firstCartItem, isProductInCart = false))
                }

                viewModel.launchCommand(RefreshCartEvent)
            }
            6 -> {
                val loyaltyPoints = (result as ResponseModel<*>).data as LoyaltyPoints?
                if (loyaltyPoints != null) {
                    // Saving runs in a new coroutine on viewModelScope, so invoke returns before
                    // it finishes, and the save is cancelled if the view model is cleared.
                    viewModel.viewModelScope.launch { viewModel.userDataStore.saveLoyaltyPoints(loyaltyPoints) }
                }
            }
            7 -> {
                // Null data becomes an empty list, so the offers action still fires. The cast does
                // not check element types, so a list of other objects fails only when its items
                // are read.
                val campaigns = (result as ResponseListModel<*>).data ?: ArrayList<Any?>()
                viewModel.launchDelegate(ShowOffersAction(campaigns as ArrayList<OfferModel>))
            }
            8 -> {
                // Here the result is the list itself, not a ResponseModel wrapper.
                val promotions = result as ArrayList<*>
                viewModel.launchDelegate(OptionalOffersEvent(promotions as ArrayList<OfferModel>))
            }
            9 -> {
                val response = result as ResponseModel<*>
                viewModel.launchAction(ShowSuccessMessageEvent(response.message))
                viewModel.launchDelegate(ImageTypeMapping)
            }
            10 -> {
                val response = result as ResponseModel<*>
                val cart = response.data as CartModel?
                viewModel.launchAction(ShowSuccessMessageEvent(cart?.message))

                // The message comes from the CartModel rather than the response, and the update
                // uses its nested cart. For example, data holding a CartModel whose cart is null
                // shows the message and sends no update.
                val cartData = (response.data as CartModel?)?.cart
                if (cartData != null) {
                    viewModel.launchDelegate(CartUpdatedEvent(cartData, isProductInCart = true))
                }
            }
            11 -> {
                val priceQuote = (result as ResponseModel<*>).data as RequestPriceQuote?
                if (priceQuote != null) {
                    viewModel.launchDelegate(ShowPriceQuoteAction(priceQuote))
                }
            }
            else -> {
                // Every caseId not listed above, negatives included, lands here and behaves
                // exactly like case 4.
                val response = result as ResponseModel<*>
                val cart = response.data as CartModel?
                if (cart != null) {
                    viewModel.launchDelegate(CartUpdatedEvent(cart, isProductInCart = true))
                }
                viewModel.launchCommand(RefreshCartEvent)
                viewModel.launchAction(ShowSuccessMessageEvent(response.message))
            }
        }
    }
}
