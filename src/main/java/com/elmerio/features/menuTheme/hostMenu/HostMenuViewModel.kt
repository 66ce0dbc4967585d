/*
 * Runs the store, product and cart work that HostMenuFragment starts from its setup and events.
 * Each call starts coroutine work in viewModelScope, directly or through the base class's
 * collectFlowInScope, and returns nothing to the caller.
 */
package com.elmerio.features.menuTheme.hostMenu

import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.userstore.CartRepository as CartDataStore
import app.userstore.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.flow4.BranchRepository
import app.flow4.CartRepository
import app.flow4.StoreProductsRepository
import app.flow4.StoreRepository

@HiltViewModel
class HostMenuViewModel @Inject constructor(
    val cartRepository: CartRepository,
    val productsRepository: StoreProductsRepository,
    val storeRepository: StoreRepository,
    val cartDataStore: CartDataStore,
    userDataStore: UserPreferencesRepository,
    val repository: BranchRepository,
    ) : BaseViewModel() {

    fun loadStoreStatus(){
        collectFlowInScope(
            flow = storeRepository.loadSchema(false),
            onSuccess = {
            },
            onError = {
            },
        )
    }

    fun refresh() {
        viewModelScope.launch {
            cartDataStore.refresh()
        }
    }

    fun reloadProducts() {
        viewModelScope.launch {
            productsRepository.loadProducts()
        }
    }

    fun quickAddToCart(productId: Long) {
        collectFlowInScope(
            flow = cartRepository.getCartStream(productId),
            onSuccess = {
                refresh()
            },
        )
    }
}
