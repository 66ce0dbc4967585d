package app.callbacks

import app.action.NavigateToCheckout
import app.productdetails.callbacks.ProductDetailsAction
import app.lambda.AppSuspendLambda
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
                // Cases 0 and 1 differ only in the last argument to CartGenerateLambda.
                val country = result as Long
                Ym.F_2.n(M2.P_2.i(viewModel), null, null, CartGenerateLambda(viewModel, country, null, 0), 3)
            }
            1 -> {
                val country = result as Long
                Ym.F_2.n(M2.P_2.i(viewModel), null, null, CartGenerateLambda(viewModel, country, null, 1), 3)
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
                    // Only "checkout" and "thank_you" trigger anything, and any other page or a
                    // null nextStep is ignored.
                    if (cartStatus.nextStep?.toPage == "checkout") {
                        // A missing url still navigates, using an empty string.
                        val url = cartStatus.nextStep.url ?: ""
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
                viewModel.launchCommand(ProductDetailsAction)
                viewModel.launchAction(ShowSuccessMessageEvent(response.message))
            }
            5 -> {
                val cartList = (result as ResponseListModel<*>).data
                // Only the first entry is used, and an empty or null list skips the update. Unlike
                // case 4, no message is shown.
                val firstCartItem = cartList?.firstOrNull() as CartModel?

                if (firstCartItem != null) {
                    viewModel.launchDelegate(CartUpdatedEvent(firstCartItem, isProductInCart = false))
                }

                viewModel.launchCommand(ProductDetailsAction)
            }
            6 -> {
                val loyaltyPoints = (result as ResponseModel<*>).data as LoyaltyPoints?
                if (loyaltyPoints != null) {
                    Ym.F_2.n(M2.P_2.i(viewModel), null, null, AppSuspendLambda(4, loyaltyPoints, this.viewModel, null, false), 3)
                }
            }
            7 -> {
                // Null data becomes an empty list, so the validator always receives a list.
                val campaigns = (result as ResponseListModel<*>).data ?: ArrayList<Any?>()
                viewModel.launchDelegate(CampaignValidator(campaigns))
            }
            8 -> {
                val promotions = result as ArrayList<*>
                viewModel.launchDelegate(CartListEvent(promotions))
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

                val cartData = (response.data as CartModel?)?.cart
                if (cartData != null) {
                    viewModel.launchDelegate(CartUpdatedEvent(cartData, isProductInCart = true))
                }
            }
            11 -> {
                val priceQuote = (result as ResponseModel<*>).data as RequestPriceQuote?
                if (priceQuote != null) {
                    viewModel.launchDelegate(FileEntry(priceQuote))
                }
            }
            else -> {
                // This matches case 4, so any unlisted caseId behaves like it.
                val response = result as ResponseModel<*>
                val cart = response.data as CartModel?
                if (cart != null) {
                    viewModel.launchDelegate(CartUpdatedEvent(cart, isProductInCart = true))
                }
                viewModel.launchCommand(ProductDetailsAction)
                viewModel.launchAction(ShowSuccessMessageEvent(response.message))
            }
        }
    }
}
