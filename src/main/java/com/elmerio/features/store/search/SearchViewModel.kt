package com.elmerio.features.store.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.Product
import com.elmerio.models.ResponseListModel
import app.categories.laverne.LambdaDispatcher
import app.home.adapters.ProductGridAdapter
import app.ui.binding.SearchBinding
import app.userstore.UserFavoritesRepository
import app.userstore.LayoutPreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.flow4.StoreProductsRepository
import app.util4.FilterUtils
import app.util4.StoreSettingsReader
import search.SearchProductsSuccess

class SearchViewModel(
    private val productsRepository: StoreProductsRepository,
    private val settingsManager: StoreSettingsReader,
    private val likedProductsDataStore: UserFavoritesRepository,
    val listTypeDataStore: LayoutPreferenceStore,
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

    /** Whether the sort runs descending; the sort button flips it. */
    var isSortingDescending = false

    /** The filters the filter bar shows as chosen. */
    val filteredProducts = MutableLiveData<ArrayList<BaseModel.Filter>>()

    /** The attribute values picked in the filter chips. */
    val selectedAttributes = arrayListOf<String>()


    init {
        viewModelScope.launch {

        }
    }

    fun toggleSortingDirection() {
        isSortingDescending = !isSortingDescending
    }

    /** A tap on the grid (0) or list (1) tab. */
    fun onSortingItemClick(index: Int) {
        selectedIdState.value = index.toLong()
    }

    /** Empties the results: paging starts over and both result lists get an empty page. */
    fun clearSearchResults() {
        isSearchPending = false
        pagination = BaseModel.Pagination()
        sendAction(SearchProductsSuccess(arrayListOf(), null, arrayListOf()))
    }

    fun setFilteredProducts(filters: ArrayList<BaseModel.Filter>) {
        filteredProducts.value = filters
    }

    fun updateSelectedAttributes(value: String) {
        if (!selectedAttributes.remove(value)) selectedAttributes.add(value)
    }

    /** Searches [query] again from page 1 with [filters] applied. */
    fun applyFilters(query: String, filters: ArrayList<BaseModel.Filter>) {
        pagination.currentPage = 1
        fetchSearchProducts(1, query, query, FilterUtils().buildFilterParams(null, filters))
    }

    /**
     * One page of search results for [query], sorted by [lastFilterQuery]; with [filters] the
     * filtering search is asked. The whole answer goes to LambdaDispatcher kind 28, which keeps its
     * pagination and sends the page with its filters as [SearchProductsSuccess].
     */
    fun fetchSearchProducts(page: Int, query: String, lastFilterQuery: String?, filters: LinkedHashMap<String, String>?) {
        val service = productsRepository.productsService
        val flow = productsRepository.toFlow<ResponseListModel<Product>> {
            if (filters == null) service.searchProducts(query, lastFilterQuery, page)
            else service.filterProducts(query, lastFilterQuery, page, 15, null, true, "search", filters, false)
        }
        collectFlowInScope(
            flow,
            onSuccess = { response ->
                isSearchPending = false
                LambdaDispatcher(this, 28)(response)
            },
            onError = { isSearchPending = false },
        )
    }

    /**
     * Keeps the shown results in step with the favourites: each product whose favourite state
     * changes is redrawn in [adapter].
     */
    suspend fun collectDataIn(scope: CoroutineScope?, binding: SearchBinding, adapter: ProductGridAdapter) {
        likedProductsDataStore.favoriteCountFlow.collect { productId ->
            (productId as? Number)?.let { adapter.refreshProduct(it.toLong()) }
        }
    }
}
