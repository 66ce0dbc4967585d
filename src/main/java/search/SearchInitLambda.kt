/*
 * Runs one of two suspend setup steps for a SearchFragment, picked by variant: 0 reads the stored
 * list layout and sets the sort tab and scroll handling to match, while any other value empties
 * the saved search history and reloads the fragment's data.
 */
package search

import com.elmerio.features.store.search.SearchFragment
import app.userstore.DataStoreManager
import app.userstore.ProductsListType as DimensionUnit
import kotlinx.coroutines.flow.first
import app.util4.configureLinearList

class SearchInitLambda(
    private val fragment: SearchFragment,
    private val variant: Int,
) {
    suspend fun invoke() {
        when (variant) {
            0 -> {
                val listTypeDataStore = fragment.listTypeDataStore
                // first() takes only the current stored value, suspending until one is emitted, so
                // later layout changes do not rerun this branch.
                val verticalLayout = listTypeDataStore.getVerticalLayoutFlow().first()
                if (verticalLayout == DimensionUnit.Vertical) {
                    fragment.binding?.sortView?.selectTab(0)
                    fragment.attachScrollListener()
                } else {
                    fragment.binding?.sortView?.selectTab(1)
                    // Skipped when the binding or its recycler view is null.
                    fragment.binding?.recyclerView?.also { recyclerView ->
                        val layoutManager = recyclerView.configureLinearList(fragment.suggestionsAdapter)
                        recyclerView.addOnScrollListener(SearchScrollListener(layoutManager, fragment))
                    }
                }
            }
            else -> {
                val searchHistoryDataStore = fragment.searchHistoryDataStore
                // Clears the stored search history before reloading.
                searchHistoryDataStore.dataStore.writeValue(DataStoreManager.searchHistoryKey, "")
                fragment.loadInitialData()
            }
        }
    }
}
