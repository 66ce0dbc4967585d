/*
 * Keeps wishlist paging state and loads pages through StoreProductsRepository. loadProducts picks
 * the page and the cursor from pagination and runs the repository flow through collectFlowInScope.
 * A non-null cart trigger also causes a reload. pageState carries the last removed product id,
 * with -1 meaning none, and is read by the fragment as pages.
 */
package com.elmerio.features.store.wishList

import androidx.lifecycle.viewModelScope
import app.lambdas4.SwitchLambda
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.flow4.StoreProductsRepository
import app.util4.getCursorParam
import app.userstore.UserFavoritesRepository

class WishListViewModel @Inject constructor(
    val productsRepository: StoreProductsRepository,
    private val likedProductsDataStore: UserFavoritesRepository
) : BaseViewModel() {

    var isFirst = false

    var pagination = BaseModel.Pagination()


    /**
     * Being a StateFlow, it drops a value equal to the current one, so setting the same id twice
     * in a row emits once.
     */
    private val pageState = MutableStateFlow(-1L)
    val pages = pageState.asStateFlow()

    /** The same removed-product id for the collector that sets it (ValueCollector 20). */
    val removedProductState: MutableStateFlow<Long> get() = pageState

    /** The favourites store whose last changed product id the list follows. */
    val listTypeDataStore: UserFavoritesRepository get() = likedProductsDataStore

    init {
        viewModelScope.launch {
            // Lives as long as viewModelScope; null triggers are ignored.
            productsRepository.updateCartTrigger.collect { triggerItem ->
                if (triggerItem != null)
                    loadProducts(null)
            }
        }
    }

    fun loadProducts(page: Int?) {
        // loadProducts(null) with currentPage 2 requests page 2, and loadProducts(1) requests page
        // 1; either way the cursor comes from pagination.next.
        val nextPage: Int = page ?: pagination.currentPage
        val cursor = getCursorParam(pagination.next)
        collectFlowInScope(
            productsRepository.getWishlistPage(nextPage, cursor),
            onSuccess = { SwitchLambda(this, 5).invoke(it) }
        )
    }

}
