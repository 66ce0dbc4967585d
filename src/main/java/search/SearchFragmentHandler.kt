/*
 * Handles one-argument callbacks from the search screen, with index choosing the branch. Most
 * branches change SearchFragment state and then call loadSearchResults with fragment.query.
 * Indexes 0, 6 and 11 track a product and open it, 1 runs a new query, 5 merges a delivered filter
 * list, 9 applies a filter, and 10 applies a sort. Both filters sheets send their result back to
 * index 9.
 */
package search

import androidx.lifecycle.lifecycleScope
import app.ui.binding.SearchBinding
import com.elmerio.features.store.search.AlertDeleteSearchHistorySheetFragment
import com.elmerio.features.store.search.SearchFragment
import com.elmerio.models.BaseModel.Filter
import com.elmerio.models.BaseProduct
import com.elmerio.models.ProductsCategory.SortOption
import continuations.FragmentCoroutine
import kotlinx.coroutines.launch
import app.util4.SheetLauncher
import app.util4.configureLinearList

internal class SearchFragmentHandler(
    val fragment: SearchFragment,
    val index: Int,
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when(index) {
      0, 6, 11 -> {
        val product = p1 as BaseProduct
        fragment.analyticsEvents.trackProductClick(product, fragment.userCurrencySymbol)
        fragment.showProductDetails(product)
      }
      1 -> {
        val query = p1 as String
        fragment.query = query
        // The first argument is 15 in full search mode and 7 otherwise. filtersPendingUpdate is
        // set after the load call.
        fragment.loadSearchResults(if (fragment.isFullSearchMode) 15 else 7, query)
        fragment.filtersPendingUpdate = true
      }
      2 -> {
        val query = p1 as String
        // The coroutine runs in lifecycleScope, so it is cancelled when the fragment's lifecycle
        // is destroyed.
        fragment.lifecycleScope.launch(block = FragmentCoroutine(fragment, query, null, 9))
      }
      3 -> {
        val checked = p1 as Boolean
        fragment.toggleSearchMode(checked)
      }
      4 -> {
        val dialog = AlertDeleteSearchHistorySheetFragment().also {
          // The alert's confirm branch calls this provider. Its index 3 launches SearchCoroutine
          // in this fragment's lifecycleScope.
          val lambda = SearchFragmentProvider(fragment, 3)
          it.viewModelFactory = lambda
        }
        dialog.show(fragment.parentFragmentManager, "AlertDeleteSearchHistorySheetFragment")
      }
      5 -> {
        // While isFirstLoad is false, the delivered filters are skipped. The flag is set to true
        // at the end, so every later call is processed.
        val filters = p1 as ArrayList<Filter>?
        if (fragment.isFirstLoad) {
          fragment.selectedFilters = filters
          if (filters.isNullOrEmpty()) {
            fragment.filterUtils.clearFilters()
            fragment.selectedFilters = null
            fragment.loadSearchResults(if (fragment.isFullSearchMode) 15 else 7, fragment.query)
          } else {
            if (fragment.selectedFilters == null) {
              fragment.selectedFilters = arrayListOf()
            }
            for (filter in filters) {
              val selectedFilters = fragment.selectedFilters
              if (selectedFilters != null && !selectedFilters.contains(filter)) {
                fragment.selectedFilters?.add(filter)
              }
            }
            fragment.loadSearchResults(if (fragment.isFullSearchMode) 15 else 7, fragment.query)
          }
        }
        fragment.isFirstLoad = true
      }
      7 -> {
        fragment.permissionLauncher.launch(fragment.requiredPermissions)
      }
      8 -> {
        val type = p1 as Int
        // Type 0 forwards to ofScrollState. Type 1 sets up the recycler for suggestionsAdapter and
        // adds a SearchScrollListener built on the returned layout manager. Other values do
        // nothing.
        when(type) {
          0 -> {
            fragment.ofScrollState()
          }
          1 -> {
            // Nothing happens when there is no binding or recycler yet.
            val binding = fragment.binding as SearchBinding?
            val recycler = binding?.recyclerView
            if (recycler != null) {
              val linearLayoutManager = recycler.configureLinearList(fragment.suggestionsAdapter)
              recycler.addOnScrollListener(SearchScrollListener(linearLayoutManager, fragment))
            }
          }
        }

      }
      9 -> {
        val filter = p1 as Filter?
        val filterUtils = fragment.filterUtils
        val selectedFilters = fragment.selectedFilters
        // updateFilter works on the current selection, which is then assigned back. The reload
        // passes 1 whatever the search mode.
        filterUtils.updateFilter(selectedFilters, filter)
        fragment.selectedFilters = selectedFilters
        fragment.loadSearchResults(1, fragment.query)
      }
      10 -> {
        val option = p1 as SortOption
        // A sort option without a key leaves lastFilterQuery empty; sorting reloads from the
        // first page (loadSearchResults takes the page) whatever the search mode.
        fragment.lastFilterQuery = option.key ?: ""
        fragment.loadSearchResults(1, fragment.query)
      }
      12 -> {
        val text = p1 as String
        val binding = fragment.binding as SearchBinding?
        binding?.toolbar?.setSearchText(text)
      }
      else -> {
        // Covers every index not listed above. The whole filter list goes to the sheet with false,
        // whereas SearchFilterHandler index 0 passes one filter with true.
        val filters = p1 as ArrayList<Filter>
        fragment.syncFilterSelection(filters)
        SheetLauncher.showFiltersSheet(fragment.parentFragmentManager, filters, false, null, fragment, SearchFragmentHandler(fragment, 9))
      }
    }
  }
}
