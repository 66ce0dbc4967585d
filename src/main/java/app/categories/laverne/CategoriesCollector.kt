/*
 * Collects string values from a flow into the categories fragment, and kind picks what each value
 * does. Kind 0 ignores the value: it reloads the list layout type, then re-selects the current
 * category tab on the fragment's lifecycle scope. Any other kind refetches store categories only
 * when the value differs from the last one collected, so repeated identical values trigger
 * nothing.
 */
package app.categories.laverne

import androidx.lifecycle.lifecycleScope
import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CategoriesCollector(private val fragment: LaverneCategoriesFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val a1 = kind
        when {
            a1 == 0 -> {
                loadCategories(value as String)
            }
            else -> {
                val s = value as String
                with(fragment) {
                    if (s != lastCollectedValue) {
                        lastCollectedValue = s
                        viewModel.fetchStoreCategories(false)
                    }
                }
            }
        }
    }

    suspend fun loadCategories(value: String) {
        val b = fragment
        // first() suspends until the layout flow emits once, and the cast throws if that value is
        // not a ProductsListType.
        b.listType = b.listTypeDataStore.getVerticalLayoutFlow().first() as app.userstore.ProductsListType
        b.binding?.let { binding ->
            b.lifecycleScope.launch {
                b.setSelectedCategoryTab(binding)
            }
        }
    }
}
