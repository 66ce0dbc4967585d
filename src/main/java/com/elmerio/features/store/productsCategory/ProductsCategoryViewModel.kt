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
import app.userstore.LayoutPreferenceStore
import app.util4.StoreSettingsReader
import app.flow.SwitchingCollector
import kotlinx.coroutines.flow.flow
import app.products.category.ProductsCategoryResponseHandler
import app.userstore.DataStoreManager
import app.userstore.LanguageRepository
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

class ProductsCategoryViewModel(
    val productsRepository: StoreProductsRepository,
    val settingsManager: StoreSettingsReader,
    val likedProductsDataStore: UserFavoritesRepository,
    val languageWordsDataStore: LanguageRepository,
    val listTypeDataStore: LayoutPreferenceStore,
) : BaseViewModel() {

    var pagination = BaseModel.Pagination()
    /** True while a page of the listing is requested; the list's paging asks for no other page meanwhile. */
    var isFetching = false
    /**
     * Starts at -1, and StateFlow drops a value equal to the current one, so setting the same page
     * twice in a row starts no second fetch.
     */
    val currentPageFlow = MutableStateFlow(-1L)
    val pageStateFlow = currentPageFlow.asStateFlow()
    /** The filters [fetchFilters] found for a category; the last one is replayed to a new collector. */
    val filters = MutableSharedFlow<ArrayList<BaseModel.Filter>>(replay = 1)
    /** Whether this listing is a quick sale; no listing argument names one, so it stays false. */
    val inQuickSale = MutableStateFlow(false)
    /**
     * The store's words, read as the injected words are (SwitchingCollector kind 10): the bundled
     * translation file while none are stored (none saved yet).
     */
    val languageWords: Flow<LanguageWords> = languageWordsDataStore.dataStoreManager
        .flowOf(DataStoreManager.languageWordsModelKey, "")
        .let { stored -> flow { stored.collect(SwitchingCollector(10, this, languageWordsDataStore)) } }

    /**
     * The current page of a plain listing (the offers category, or the [type] source with its
     * [tag] and chosen [productIds]); the answer comes back as OnProductsLoaded.
     */
    fun loadProducts(type: String?, categoryId: String?, query: String?, tag: Long?, sort: String, tagString: String?, productIds: ArrayList<String>?) {
        isFetching = true
        val params = LinkedHashMap<String, Any?>()
        params["sort"] = sort
        (tag ?: tagString)?.let { params["source_value[0]"] = it }
        productIds?.forEachIndexed { index, id -> params["selected[$index]"] = id }
        val source = if (categoryId == "offers") "offers" else type
        collectFlowInScope(
            productsRepository.getSourceProducts(params, source, pagination.currentPage),
            onSuccess = { ProductsCategoryResponseHandler(this, 1)(it) },
            onError = { isFetching = false },
        )
    }

    /**
     * The current page of a category, or of a tag ([tagString]), through the filter endpoint; the
     * answer comes back as OnFilteredProductsLoaded.
     */
    fun loadFilteredProducts(categoryId: String?, sort: String, tagString: String?, filters: Map<String, String>?) {
        isFetching = true
        collectFlowInScope(
            productsRepository.getCategoryProducts(
                tagString ?: categoryId.orEmpty(), sort, 10, pagination.currentPage, null, false,
                if (tagString != null) "tags" else BaseProduct.ProductsType.CATEGORIES.value, filters, settingsManager.getLanguage()
            ),
            onSuccess = { ProductsCategoryResponseHandler(this, 0)(it) },
            onError = { isFetching = false },
        )
    }

    /** The filters the category's first page answers with, into [filters]; a failed request gives none. */
    suspend fun fetchFilters(categoryId: String) {
        productsRepository.getCategoryProducts(
            categoryId, null, 10, 1, null, false,
            BaseProduct.ProductsType.CATEGORIES.value, null, settingsManager.getLanguage()
        ).catch { }.firstOrNull()?.filters?.let { filters.emit(it) }
    }

    init {
        viewModelScope.launch {
            // drop(1) skips the -1 that the StateFlow replays when collected, so nothing is
            // fetched until a page is set.
            currentPageFlow.drop(1).collect {
                collectFlowInScope(
                    productsRepository.fetchProducts(it.toInt()),
                    onSuccess = {
                        pagination = it?.pagination ?: pagination
                    },
                )
            }
        }
    }

}
