/*
 * Opens the filter and sort bottom sheets. Each method builds a new fragment, passes its inputs in
 * an arguments Bundle under fixed keys, sets a callback property, then shows the sheet through the
 * given FragmentManager under a fixed tag.
 */
package app.util4

import analytics.ProductAnalyticsTracker
import androidx.fragment.app.FragmentManager
import androidx.core.os.bundleOf
import com.elmerio.features.store.filter.FiltersBottomSheetFragment
import com.elmerio.features.store.sortSheet.SortingSheetFragment
import com.elmerio.models.ProductsCategory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Opens the filter and sort bottom sheets and wires their callbacks back
 * to the caller.
 */
object SheetLauncher {

    fun showFiltersSheet(
        fragmentManager: FragmentManager,
        filterList: ArrayList<*>,
        isBrandView: Boolean,
        categoryId: String?,
        viewModelOwner: ViewModelStoreOwner,
        onSingleFilter: (String?) -> Any?,
    ) {
        val bottomSheetFragment = FiltersBottomSheetFragment(viewModelOwner)
        // isBrandView travels under the single_filter key alongside the filter list and category
        // id.
        bottomSheetFragment.arguments = bundleOf(
            "filter_list" to filterList,
            "category_id" to categoryId,
            "single_filter" to isBrandView,
        )
        // The sheet's callback just forwards the chosen id to onSingleFilter.
        bottomSheetFragment.filterPreferences = { id -> onSingleFilter(id) }
        bottomSheetFragment.show(fragmentManager, "FiltersBottomSheetFragment")
    }

    fun showSortSheet(
        fragmentManager: FragmentManager,
        sortOptions: ArrayList<ProductsCategory.SortOption>,
        title: String,
        selectedSortKey: String?,
        screenName: String,
        analyticsEvents: ProductAnalyticsTracker,
        onSortChangedAction: (ProductsCategory.SortOption) -> Unit,
    ) {
        val bottomSheetFragment = SortingSheetFragment()
        bottomSheetFragment.arguments = bundleOf(
            "sort_options" to sortOptions,
            "selected_sort" to selectedSortKey,
            "title" to title,
        )
        // Each chosen option is first reported to analytics with the screen name, then passed to
        // onSortChangedAction.
        bottomSheetFragment.factory = {
            analyticsEvents.trackSortChangedEvent(it, screenName)
            onSortChangedAction(it)
        }
        // The class name is used as the fragment tag.
        bottomSheetFragment.show(fragmentManager, "SortingSheetFragment")
    }
}
