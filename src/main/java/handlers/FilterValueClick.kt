package handlers

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragment

/** Pull-to-refresh of a listing, chosen by [kind]. Kind 19 reloads the categories screen's products from page 1. */
class FilterValueClick(private val fragment: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            19 -> (fragment as LaverneCategoriesFragment).selectCategory(false)
        }
    }
}
