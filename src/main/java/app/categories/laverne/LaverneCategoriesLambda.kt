/*
 * Handles callbacks from a Laverne categories screen, with kind deciding what the single argument
 * must be. Product taps are tracked and opened, filter lists and removed filters reload from page
 * 1, an Int switches between grid and list layout, and a sort option sets the sort key. Each
 * branch casts its argument without checking, so a value of the wrong type for the kind throws.
 */
package app.categories.laverne

import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragment
import com.elmerio.models.BaseModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.ProductsCategory
import java.util.ArrayList
import app.userstore.ProductsListType as DimensionUnit
import app.util4.configureLinearList

class LaverneCategoriesLambda(private val fragment: LaverneCategoriesFragment, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(o: Any?) {
            when(kind){
                // Kind 0 and the else branch do the same thing: record the product click with the
                // current screen source, then show the product's details.
                0 ->{
                    (o as BaseProduct).let { product ->
                        fragment.analyticsEvents.trackProductClick(product, fragment.screenSource)
                        fragment.showProductDetails(product)
                    }
                } 1 -> {
                    // A null or empty list goes to the run block below, and an empty list stays
                    // stored in selectedFilters.
                    fragment.selectedFilters = o as ArrayList<BaseModel.Filter>?
                    fragment.selectedFilters?.takeIf { it.isNotEmpty() }?.let {
                        if (fragment.selectedFilters == null) {
                            fragment.selectedFilters = arrayListOf()
                        }
                        it.forEach { filterItem ->
                            if (fragment.selectedFilters?.contains(filterItem) == false)
                                fragment.selectedFilters?.add(filterItem)
                        }

                        fragment.viewModel.pagination.currentPage = 1
                        fragment.selectCategory(false)
                    }?: run {
                            // Filters are cleared only when filtering is active: the page goes
                            // back to 1, the filter utilities reset, the filters become null and
                            // the category reloads; otherwise nothing reloads.
                            if (fragment.filtersViewModelDelegate.value.isFiltering.value == true) {
                                fragment.viewModel.pagination.currentPage = 1
                                fragment.filterUtils.reset()
                                fragment.selectedFilters = null
                                fragment.selectCategory(false)
                            }
                    }
                }
                2 ->{
                    // 0 picks the Vertical list type and restyles the product cells; 1 picks
                    // Horizontal and sets up the recycler view as a linear list with the list
                    // adapter; other values are ignored.
                    when (o as Int) {
                        0 -> {
                            // Grid Mode
                            fragment.listType = DimensionUnit.Vertical
                            fragment.applyProductCellStyle()
                        }

                        1 -> {
                            // List Mode
                            fragment.listType = DimensionUnit.Horizontal
                            fragment.binding?.recyclerView?.let {
                                it.configureLinearList(fragment.listAdapter)
                            }
                        }

                        else -> {}
                    }
                }
                3 ->{
                    fragment.filterUtils.removeFilter(
                        fragment.selectedFilters,
                        o as BaseModel.Filter
                    )
                    fragment.selectedFilters = fragment.selectedFilters
                    fragment.viewModel.pagination.currentPage = 1
                    fragment.selectCategory(false)
                }
                4 ->{
                    // A sort option with a null key stores an empty sort key before the reload.
                    fragment.sortKey = (o as ProductsCategory.SortOption).key?: ""
                    fragment.selectCategory(false)
                }
                else ->{
                    o as BaseProduct
                    fragment.analyticsEvents.trackProductClick(o, fragment.screenSource)
                    fragment.showProductDetails(o)
                }
            }
            return Unit
    }
}
