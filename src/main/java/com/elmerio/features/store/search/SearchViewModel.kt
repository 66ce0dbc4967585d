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

    var isSearchPending: Boolean = false
    var pagination: BaseModel.Pagination = BaseModel.Pagination()

    /**
     * Starts at -1L until an id is set; the stored list type's collector writes it.
     */
    val selectedIdState = MutableStateFlow(-1L)
    /**
     * Read-only view of the selected id, so collectors cannot write to it.
     */
    val selectedIdFlow = selectedIdState.asStateFlow()


    init {
        viewModelScope.launch {

        }
    }
}
