package app.callbacks2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.features.store.categories.subControllers.DefaultCategoriesFragment

/**
 * A pull-to-refresh callback that kind selects; target is the screen it refreshes. Kind 18 reloads
 * the default categories screen's list from the store (the menu's categories when offers are on).
 */
class CallbackAdapter(private val target: Any?, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {

    /** Runs the refresh kind selects (kind 5 of app.tasks3.DispatchRunnable posts it). */
    fun dispatch() = onRefresh()

    override fun onRefresh() {
        when (kind) {
            18 -> {
                val fragment = target as DefaultCategoriesFragment
                if (fragment.isOffersEnabled) {
                    fragment.viewModel.fetchMenuCategories(true)
                } else {
                    fragment.viewModel.fetchStoreCategories(true)
                }
            }
        }
    }
}
