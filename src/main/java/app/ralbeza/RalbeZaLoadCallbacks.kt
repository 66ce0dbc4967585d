package app.ralbeza

import app.action.OnFavoritesSuccess
import app.callbacks3.ShowErrorMessageEvent
import app.flow4.StoreProductsRepository
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.models.CartModel
import com.elmerio.models.ResponseModel
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow

/** Collects [flow] as collectFlowInScope does, [onAction] getting each answer; without [onError] failures only hide the loader. */
fun <T> RalbeZaViewModel.collectFlowInScope(
    flow: Flow<T>,
    onAction: suspend (T?) -> Unit,
    onError: (suspend (ApplicationError) -> Unit)? = null,
) = if (onError != null) collectFlowInScope(flow, onSuccess = onAction, errorHandler = onError)
else collectFlowInScope(flow, onSuccess = onAction)

/** The product, as the store screen loads it; [emptyProduct] forces it past the cache. */
fun StoreProductsRepository.getPagedProductsFlow(productId: Long, emptyProduct: Boolean) =
    getProductById(productId, emptyProduct)

/** A wishlist change went through: the screens are told the product's new state. */
fun RalbeZaViewModel.onProductToggled(enabled: Boolean, productId: Long): suspend (JsonObject?) -> Unit =
    { dispatchAction(OnFavoritesSuccess(enabled, productId)) }

/** A wishlist change failed: the error is shown. */
fun RalbeZaViewModel.onProductToggleFailed(enabled: Boolean, productId: Long): suspend (ApplicationError) -> Unit =
    { error -> launchAction(ShowErrorMessageEvent(error)) }

/** A signed-in buyer's latest cart: kept in the cart store. */
fun RalbeZaViewModel.cartId(isFromSelectFreeProduct: Boolean): suspend (ResponseModel<CartModel>?) -> Unit =
    { cart -> updateCartData(cart, updateBadge = false) }

/** A guest's current cart: kept in the cart store. */
fun RalbeZaViewModel.currentCartId(isFromSelectFreeProduct: Boolean): suspend (ResponseModel<CartModel>?) -> Unit =
    { cart -> updateCartData(cart, updateBadge = false) }

/** The latest cart could not be fetched: the error is shown. */
fun RalbeZaViewModel.onCartError(): suspend (ApplicationError) -> Unit =
    { error -> launchAction(ShowErrorMessageEvent(error)) }

/** A loaded product goes through the shared result handler. */
fun RalbeZaViewModel.onProductLoaded(): suspend (JsonObject?) -> Unit =
    { product -> handleResult(product) }
