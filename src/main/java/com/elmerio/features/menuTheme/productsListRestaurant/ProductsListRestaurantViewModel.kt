/*
 * Loads one category's products page by page and reports the results to
 * ProductsListRestaurantFragment as actions. It keeps the paging state, the current pagination and
 * an isLoading flag; the fragment reads and updates both, including clearing isLoading when a page
 * arrives.
 */
package com.elmerio.features.menuTheme.productsListRestaurant

import app.callbacks3.ShowLoaderEvent
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.StoreCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import products.ProductsLoadedEvent
import app.flow4.StoreProductsRepository

@HiltViewModel
class ProductsListRestaurantViewModel @Inject constructor(
    private val productsRepository: StoreProductsRepository
) : BaseViewModel() {

    /**
     * Set by each load and cleared by the fragment once a page is handled; the scroll listener
     * reads it to hold back further loads.
     */
    var isLoading: Boolean = false
    var pagination: BaseModel.Pagination = BaseModel.Pagination()

    fun loadProducts(category: StoreCategory, paging: BaseModel.Pagination) {
        isLoading = true

        // The "offers" category is not a real category and is loaded through the filter endpoint
        val isOffers: Boolean = category.id == "offers"

        // Offers use the filter call with only the page number; other categories use their numeric
        // id as a string.
        val categoryProducts = if (isOffers) {
            productsRepository.getFilteredProducts(paging.currentPage, "")
        } else {
            val categoryId: String = category.numId.toString()
            productsRepository.getCategoryProducts(paging.currentPage, categoryId, "ourSuggest")
        }
        // Each result is sent as ProductsLoadedEvent with isRefresh false, so in the fragment a
        // page-1 result from here is always shared with the menu screen. The dispatcher and
        // onComplete callbacks post loader-on and loader-off events.
        this@ProductsListRestaurantViewModel.collectFlowInScope(
            categoryProducts,
            onSuccess = { sendAction(ProductsLoadedEvent(it, false)) },
            dispatcher = { sendAction(ShowLoaderEvent(true)) },
            onComplete = { sendAction(ShowLoaderEvent(false)) }
        )
    }
}
