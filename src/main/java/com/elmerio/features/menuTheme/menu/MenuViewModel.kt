package com.elmerio.features.menuTheme.menu

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.flow4.CartRepository
import app.flow4.StoreRepository
import app.userstore.CategoriesRepository

/**
 * Exposes the repositories that the fragment collects from, and also serves as a coroutine scope
 * on the IO dispatcher.
 */
@HiltViewModel
class MenuViewModel @Inject constructor(
    val storeRepository: StoreRepository,
    val cartRepository: CartRepository,
    val categoriesDataStore: CategoriesRepository,
) : BaseViewModel(), CoroutineScope by CoroutineScope(Dispatchers.IO)
