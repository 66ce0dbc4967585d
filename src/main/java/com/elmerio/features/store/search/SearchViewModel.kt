package com.elmerio.features.store.search

import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import app.userstore.UserFavoritesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.flow4.StoreProductsRepository
import app.util4.StoreSettingsReader

class SearchViewModel(
    private val productsRepository: StoreProductsRepository,
    private val settingsManager: StoreSettingsReader,
    private val likedProductsDataStore: UserFavoritesRepository,
) : BaseViewModel() {

    private var isSearchPending: Boolean = false
    private var pagination: BaseModel.Pagination = BaseModel.Pagination()

    /**
     * Starts at -1L until a product id is set; the value is only changed through this private
     * flow.
     */
    private val _selectedProductId = MutableStateFlow(-1L)
    /**
     * Read-only view of the selected id, so collectors cannot write to it.
     */
    val selectedProductId = _selectedProductId.asStateFlow()


    init {
        viewModelScope.launch {

        }
    }
}
