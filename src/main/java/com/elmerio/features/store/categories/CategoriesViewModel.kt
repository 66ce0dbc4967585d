/*
 * Loads the store's category menus from StoreRepository and hands them to the categories screen as
 * events. All three fetches follow one pattern: they collect a repository flow with
 * collectFlowInScope and, on each success that carries data, send GetDefaultCategoriesSuccess or
 * GetCustomCategoriesSuccess through launchDelegate. mapMenuCategories turns menu entries
 * recursively into StoreCategory trees, and only fetchStoreCategories also saves that tree to
 * categoriesDataStore. The loading flag, menu live data, pagination and category id are held here
 * and are not touched by these fetches.
 */
package com.elmerio.features.store.categories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ResponseListModel
import com.elmerio.models.StoreCategory
import com.elmerio.models.StoreMenuCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import app.userstore.CategoriesRepository
import app.store.categories.GetCustomCategoriesSuccess
import app.store.categories.GetDefaultCategoriesSuccess
import app.userstore.UserFavoritesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.flow4.StoreProductsRepository
import app.flow4.StoreRepository
import app.util4.StoreSettingsReader

@HiltViewModel
class CategoriesViewModel @Inject constructor(
    val storeRepository: StoreRepository,
    val productsRepository: StoreProductsRepository,
    val settingsManager: StoreSettingsReader,
    val categoriesDataStore: CategoriesRepository,
    val likedProductsDataStore: UserFavoritesRepository,
    val languageWords: LanguageWords
) : BaseViewModel() {


    var isLoading = false

    /** The top and side menus' latest responses, posted by the categories callbacks. */
    val _topMenuList = MutableLiveData<ResponseListModel<*>>()
    val _sideMenuList = MutableLiveData<ResponseListModel<*>>()
    /**
     * paginationState reads and writes this same value under a second name.
     */
    var pagination: BaseModel.Pagination = BaseModel.Pagination()
    /** The listing's paging, as the categories screen names it. */
    var paginationState: BaseModel.Pagination
        get() = pagination
        set(value) {
            pagination = value
        }

    /**
     * Written through categoryIdState; categoryIdFlow is a read-only view of the same value, which
     * starts at -1.
     */
    val categoryIdState: MutableStateFlow<Long> = MutableStateFlow(-1)
    val categoryIdFlow: StateFlow<Long> = categoryIdState.asStateFlow()

    init {
        viewModelScope.launch {
        }
    }


    /**
     * forceRefresh is passed straight to the repository.
     */
    fun fetchStoreCategories(forceRefresh: Boolean) {
        // Each successful emission is converted to a StoreCategory tree, written to
        // categoriesDataStore and sent to the categories screen.
        collectFlowInScope(storeRepository.observeCategories(forceRefresh), onSuccess = {
            it?.data?.let { categories ->
                mapMenuCategories(categories).also { cat ->
                    categoriesDataStore.saveCategories(cat)
                    // A success with null data sends nothing and saves nothing.
                    launchDelegate(GetDefaultCategoriesSuccess(cat))
                }
            }
        })
    }

    /**
     * Builds a new list with one StoreCategory per entry, in the same order, and recurses into
     * items so nested menus keep their depth; null items become an empty child list, and the input
     * is not changed.
     */
    fun mapMenuCategories(menuCategories: ArrayList<StoreMenuCategory>): ArrayList<StoreCategory> {
        val categories = ArrayList<StoreCategory>()
        menuCategories.forEach {
            it.run {
                // An entry whose title matches the localized offers header gets the id "offers",
                // and every other entry gets its numeric id as text. For numId, a Categories entry
                // with id 7 and value "42" gets 42, while a value of "abc" or null falls back to
                // 7.
                categories.add(
                    StoreCategory(
                        id = if (title == languageWords.blocks.header["offers"]) "offers" else this.id.toString(),
                        // A category entry's category id is its value (the entry's own id is the menu's)
                        numId = if (type == StoreCategory.MenuDataType.Categories) value?.toLongOrNull() ?: id else id,
                        name = title,
                        url = url,
                        items = mapMenuCategories(items ?: ArrayList()),
                        menuDataType = type,
                        menuValue = value
                    )
                )
            }
        }
        return categories
    }

    fun fetchCustomCategories(forceRefresh: Boolean) {
        // Custom categories are sent as received, with no mapping and no saving.
        collectFlowInScope(storeRepository.observeCustomCategories(forceRefresh), onSuccess = {
            it?.data?.let { categories ->
                launchDelegate(GetCustomCategoriesSuccess(categories))
            }
        })
    }

    fun fetchMenuCategories(forceRefresh: Boolean) {
        // Uses the same mapping as fetchStoreCategories, but the result is not saved to
        // categoriesDataStore.
        collectFlowInScope(storeRepository.observeOnMenuCategories(forceRefresh), onSuccess = {
            it?.data?.let { categories ->
                launchDelegate(GetDefaultCategoriesSuccess(mapMenuCategories(categories)))
            }
        })
    }

}
