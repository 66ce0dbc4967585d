package com.elmerio.features.store.cart

import com.elmerio.bases.BaseViewModel
import com.elmerio.models.CartLatestType
import dagger.hilt.android.lifecycle.HiltViewModel
import app.userstore.CartRepository as CartDataStore
import app.userstore.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.flow4.CartRepository
import app.flow4.StoreProductsRepository
import app.flow4.StoreRepository

/**
 * ViewModel whose launch calls run on its own Dispatchers.IO scope, delegated through
 * CoroutineScope, rather than on the main thread.
 */
@HiltViewModel
class CartViewModel @Inject constructor(
    val cartRepository: CartRepository,
    val productsRepository: StoreProductsRepository,
    val storeRepository: StoreRepository,
    val cartDataStore: CartDataStore,
    val userDataStore: UserPreferencesRepository,
) : BaseViewModel(), CoroutineScope by CoroutineScope(Dispatchers.IO) {

    fun refreshCart() {
        launch {
            // Runs first in the same coroutine, so the latest-cart request below starts only after
            // this call returns.
            CartManager.refreshCartId()
            cartRepository.getLatestCart(CartLatestType.cart)
                .useLegacySuspend(
                    onStart = { },
                    onComplete = {
                        runCatching {
                            cartDataStore.setCart(it)

                            // Update last refresh time
                            if (storeRepository.isGuestAllowed())
                                // Recorded only when guests are allowed, and only after setCart
                                // above returned without throwing.
                                userDataStore.setCartLastRefreshTime(System.currentTimeMillis())

                        }.onFailure {
                            Log.error(it, "Handled")
                        }

                    },
                    onNetworkFailed = {
                        Log.error(
                            exception = InternetNotAvailableException(),
                            message = "no internet :("
                        )
                    },
                    onError = { throwable, onClick ->
                        Log.error(throwable, "Handled")
                    }
                )
        }
    }

    /**
     * Every emission for this type overwrites the stored cart; errors are only logged.
     */
    fun observeLatest(type: CartLatestType) {
        collectFlowInScope(
            cartRepository.getLatestCartByType(type),
            onSuccess = {
                cartDataStore.setCart(it)
            },
            onError = { it, _ ->
                Log.error(it, "Handled")
            },
            lambdaOnClick = null
        )
    }
}
