package com.elmerio.features.ralbeZaFragment

import analytics.ProductAnalyticsTracker as AnalyticsEvents
import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.DeepLinking
import dagger.hilt.android.lifecycle.HiltViewModel
import app.userstore.CartRepository as CartDataStore
import app.userstore.SchemaRepository as LanguageDataStore
import app.userstore.DataStoreHolder as OrderDataStore
import app.userstore.UserPreferencesRepository as UserDataStore
import app.callbacks.MultiLambda
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.elmerio.models.CartModel
import com.elmerio.models.ResponseModel
import hostactions.ShowCartBadge
import app.callbacks3.UpdateFavorite
import app.flow4.AuthRepository
import app.flow4.CartRepository
import app.flow4.StoreProductsRepository as ProductsRepository
import app.flow4.StoreRepository
import app.tracking2.UserAttributesTracker as MoEngageTracker
import app.tracking2.OneSignalUserSync as OneSignalTracker
import app.tracking2.SegmentTracker as SegmentJitsuTracker
import app.tracking2.WebEngageUserTracker as WebEngageTracker

/**
 * Receives many repositories and trackers, but only the cart and store repositories are used here.
 */
@HiltViewModel
class RalbeZaViewModel @Inject constructor(
    val storeRepository: StoreRepository,
    val authRepository: AuthRepository,
    val cartRepository: CartRepository,

    val cartDataStore: CartDataStore,
    val userDataStore: UserDataStore,
    val languageDataStore: LanguageDataStore,
    val orderDataStore: OrderDataStore,
    val productsRepository: ProductsRepository,

    val webEngageTracker: WebEngageTracker,
    val oneSignalTracker: OneSignalTracker,
    val moEngageTracker: MoEngageTracker,
    val segmentJitsuTracker: SegmentJitsuTracker,
    analyticsEvents: AnalyticsEvents,
    ) : BaseViewModel() {
    /**
     * Starts a cart on the first view unless one is kept; after a login the kept guest cart goes to the customer.
     */
    fun fetchInitialData() {
        viewModelScope.launch {
            cartRepository.generateNewCart()
            app.action.AssignCartLambda(1, null, 0L, this@RalbeZaViewModel)()
        }
    }

    /** Fetches the cart and keeps it in the cart store, whose count the cart badge shows. */
    fun loadCart() {
        cartRepository.getCart().collectFlowInScope(onSuccess = { cartDataStore.setCart(it) })
    }

    /**
     * A product cell's quick add: the product goes into the cart as the menu host adds it, then the
     * screens hear of it as [app.action.CartResponseCallback] tells them (the cart reloads, the cells learn the product's id).
     */
    @Suppress("UNCHECKED_CAST")
    fun quickAddToCart(productId: Long, isQuickBuy: Boolean) {
        cartRepository.getCartStream(productId).collectFlowInScope(onSuccess = {
            app.action.CartResponseCallback(this, isQuickBuy, productId)(it as ResponseModel<com.elmerio.models.OnAddItemToCartModel>)
        })
    }

    /**
     * Adds the product to the wishlist or takes it out; with [notifyUser] the screens are told the
     * product's wishlist state changed.
     */
    fun updateWishlist(productId: Long, isInWishlist: Boolean, notifyUser: Boolean) {
        productsRepository.toggleProduct(productId, isInWishlist).collectFlowInScope(onSuccess = {
            if (notifyUser) launchDelegate(UpdateFavorite(productId))
        })
    }

    fun fetchSettings() {
        viewModelScope.launch {
            storeRepository.fetchSettings()
        }
    }

    /**
     * decodeId is looked up on the server; MultiLambda kind 3 navigates with the id it answers.
     */
    fun resolveDeepLink(deepLinking: DeepLinking) {
        storeRepository.getLinkData(deepLinking.decodeId).collectFlowInScope(
            onSuccess = { MultiLambda(3, deepLinking, this).invoke(it) },
            onError = { }
        )
    }

    /** Keeps the cart the server answered with in the cart store; with [updateBadge] the cart badge is shown again. */
    suspend fun updateCartData(cart: ResponseModel<CartModel>?, updateBadge: Boolean) {
        cartDataStore.setCart(cart)
        if (updateBadge) launchDelegate(ShowCartBadge)
    }

    /** Shows [cart] as the kept cart; null (a failed fetch) leaves the kept cart as it is. */
    suspend fun updateUi(cart: ResponseModel<CartModel>?) = updateCartData(cart, updateBadge = false)
}
