/*
 * Supplies the menu screen with the store and cart repositories and the categories store, and lets
 * it collect a flow with up to two callbacks per value. Collection goes through BaseViewModel's
 * collectFlowInScope, and null values are dropped before either callback runs.
 */
package com.elmerio.features.menuTheme.menu

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import app.flow4.CartRepository
import app.flow4.StoreRepository
import app.userstore.CategoriesRepository

@HiltViewModel
class MenuViewModel @Inject constructor(
    val storeRepository: StoreRepository,
    val cartRepository: CartRepository,
    val categoriesDataStore: CategoriesRepository,
) : BaseViewModel(), CoroutineScope by CoroutineScope(Dispatchers.IO) {

    /** Collects [flow] in this model's scope: each value goes to [handler], then to [suspendHandler] when one is given. */
    fun <T> collectFlowInScope(flow: Flow<T>, handler: (T & Any) -> Unit, suspendHandler: (suspend (T & Any) -> Unit)? = null) =
        collectFlowInScope(flow, onSuccess = { value ->
            if (value != null) {
                // The plain handler always runs before the suspending one, so the screen gets the
                // value before it is stored.
                handler(value)
                suspendHandler?.invoke(value)
            }
        })
}
