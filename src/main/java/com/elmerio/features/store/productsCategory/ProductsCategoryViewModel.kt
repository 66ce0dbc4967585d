package com.elmerio.features.store.productsCategory

import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import app.flow4.StoreProductsRepository
import app.userstore.UserFavoritesRepository
import app.util4.StoreSettingsReader

class ProductsCategoryViewModel(
    val productsRepository: StoreProductsRepository,
    val settingsManager: StoreSettingsReader,
    val likedProductsDataStore: UserFavoritesRepository,
) : BaseViewModel() {

    var pagination = BaseModel.Pagination()
    private var isFetching = false
    /**
     * Starts at -1, and StateFlow drops a value equal to the current one, so setting the same page
     * twice in a row starts no second fetch.
     */
    val currentPageFlow = MutableStateFlow(-1L)
    val pageStateFlow = currentPageFlow.asStateFlow()

    init {
        viewModelScope.launch {
            // drop(1) skips the -1 that the StateFlow replays when collected, so nothing is
            // fetched until a page is set.
            currentPageFlow.drop(1).collect {
                collectFlowInScope(
                    productsRepository.fetchProducts(pagination.currentPage),
                    onSuccess = {
                        pagination = it?.pagination ?: pagination
                    },
                )
            }
        }
    }

}
