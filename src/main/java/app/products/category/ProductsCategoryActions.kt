/*
 * Routes one value from the products category screen to the action picked by the constructor's
 * mode: opening the filter sheet, applying returned filters, changing one filter, sorting,
 * switching the list layout, or opening a product. Most filter and sort changes set the page back
 * to one and then call loadProducts, so results restart from the first page.
 */
package app.products.category

import app.userstore.ProductsListType
import app.util4.SheetLauncher
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.BaseModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.ProductsCategory

/**
 * Handles user actions from the products category screen.
 * [mode] selects which action this instance handles.
 */
class ProductsCategoryActions(
    private val fragment: ProductsCategoryFragment,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * The type of data must match the mode; a value of the wrong type fails at the cast below, as
     * does null where the cast is non-nullable.
     */
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val filters = data as ArrayList<BaseModel.Filter>
                // The fragment's previous selection is restored before the sheet opens.
                fragment.restoreFilterSelection(filters)

                // The callback passed here is mode 3, so each filter picked in the sheet comes
                // back through that branch.
                SheetLauncher.showFiltersSheet(
                    fragment.parentFragmentManager,
                    filters,
                    false,
                    fragment.selectedCategoryId,
                    fragment,
                    ProductsCategoryActions(fragment, 3)
                )
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val filters = data as ArrayList<BaseModel.Filter>?
                fragment.selectedFilters = filters
                // A null or empty list skips the reload here and only resets when the shared
                // filter state still reports filtering.
                if (!filters.isNullOrEmpty()) {
                    if (fragment.selectedFilters == null) {
                        fragment.selectedFilters = ArrayList()
                    }
                    for (f in filters) {
                        fragment.selectedFilters?.let { list ->
                            if (list.contains(f).not()) {
                                list.add(f)
                            }
                        }
                    }
                    // Paging starts again at page 1 so loadProducts does not append to the old
                    // result set.
                    fragment.viewModel.pagination.currentPage = 1
                    fragment.loadProducts()
                } else if (fragment.sharedFiltersViewModel.isFiltering.value == true) {
                    // A null isFiltering value counts as not filtering, so nothing reloads in that
                    // case.
                    fragment.resetAndReload()
                }
            }

            3 -> {
                val filter = data as BaseModel.Filter?
                val filters = fragment.selectedFilters
                // updateFilter receives the same list instance that is then stored back on the
                // fragment.
                fragment.filterUtils.updateFilter(filters, filter)
                fragment.selectedFilters = filters
                fragment.viewModel.pagination.currentPage = 1
                // Products reload before the chips are redrawn; with two selected filters the
                // chips get the list, true and a count of 2, and with none, false and 0.
                fragment.loadProducts()

                // Update filter chips
                fragment.binding?.filtersView?.setSelectedFilters(
                    fragment.selectedFilters,
                    fragment.selectedFilters?.isNotEmpty() == true,
                    true,
                    fragment.selectedFilters?.size ?: 0
                )
            }

            4 -> {
                val option = data as ProductsCategory.SortOption
                // A missing key becomes an empty string.
                fragment.selectedSort = option.key ?: ""
                fragment.viewModel.pagination.currentPage = 1
                fragment.loadProducts()
            }

            5 -> {
                // Values other than 0 and 1 leave the layout unchanged.
                when (data as Int) {
                    0 -> {
                        // The layout is built before listType records it; 0 pairs the grid with
                        // Vertical.
                        fragment.setupGridList()
                        fragment.listType = ProductsListType.Vertical
                    }

                    1 -> {
                        // 1 pairs the infinite scroll list with Horizontal.
                        fragment.setupInfiniteScrollList()
                        fragment.listType = ProductsListType.Horizontal
                    }
                }
            }

            else -> {
                // Every mode not listed above, including 2, lands here and needs a non-null
                // BaseProduct.
                val product = data as BaseProduct
                // The click is tracked before the details screen opens.
                fragment.analyticsEvents.trackProductClick(product, fragment.analyticsScreenName)
                fragment.showProductDetails(product)
            }
        }
    }
}
