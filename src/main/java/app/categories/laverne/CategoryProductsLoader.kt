/*
 * Loads one page of products for a category into the fragment's view model. The class is itself a
 * suspend function of a CoroutineScope, so it can be handed straight to a coroutine launcher, and
 * invoking it runs load. On page 1 it first reads the layout type, shows a shimmer in that layout
 * and hides the loading view. It then builds an optional filter map and passes the repository flow
 * to collectFlowInScope, with success, error and completion callbacks whose kind numbers differ
 * between normal categories and offers.
 */
package app.categories.laverne

import android.view.View
import app.userstore.ProductsListType
import app.store.categories.CategoriesCompletionCallback
import app.store.categories.CategoriesErrorHandler
import app.store.categories.CategoriesViewModelCallback
import app.util4.getCursorParam
import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragment
import com.elmerio.models.BaseProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class CategoryProductsLoader(private val fragment: LaverneCategoriesFragment, private val categoryId: String) :
    suspend (CoroutineScope) -> Unit {

    /** The form the screen launches it in: the category id, then the (unused) completion. */
    constructor(fragment: LaverneCategoriesFragment, categoryId: String, completion: Any?) : this(fragment, categoryId)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val catId = categoryId
        with(fragment) {
            // Only the first page swaps the loading view for a shimmer; later pages skip this
            // step.
            if (viewModel.pagination.currentPage == 1) {
                listType = listTypeDataStore.getVerticalLayoutFlow().first() as ProductsListType
                showShimmer(listType)
                binding?.loadingView?.visibility = View.GONE
            }

            val sortItemSelected = sortItemSelected
            // A null or empty filter selection sends null rather than an empty map.
            val filterMap = if (!selectedFilters.isNullOrEmpty()) {
                filterUtils.buildFilterMap(catId, selectedFilters)
            } else {
                null
            }
            with(viewModel) {
                // The id "offers" is a special case: offers are fetched by page and sort only,
                // without page size, cursor, filters or language.
                if (catId != "offers") {
                    // Requests 10 items per page, with the cursor derived from pagination.next and
                    // the language from the settings manager.
                    collectFlowInScope(productsRepository.getCategoryProducts(catId, sortItemSelected, 10, pagination.currentPage, getCursorParam(pagination.next), false, BaseProduct.ProductsType.CATEGORIES.value, filterMap, settingsManager.getLanguage()), null, null, CategoriesViewModelCallback(this@with, 3), CategoriesErrorHandler(this@with, null, 0), CategoriesCompletionCallback(this@with, 0))
                } else {
                    collectFlowInScope(productsRepository.getOffers(pagination.currentPage, sortItemSelected), null, null, CategoriesViewModelCallback(this@with, 4), CategoriesErrorHandler(this@with, null, 1), CategoriesCompletionCallback(this@with, 1))
                }
            }
        }
    }
}
