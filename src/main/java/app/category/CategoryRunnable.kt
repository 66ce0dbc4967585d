package app.category

import com.moengage.cards.ui.CategoryFragment

/**
 * Work posted to the main thread for a category screen: kind 0 reloads its cards after a sync
 * that changed them; any other kind stops the refresh spinner.
 */
class CategoryRunnable(val fragment: CategoryFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> fragment.viewModel.fetchCategory(fragment.categoryName)
            else -> fragment.swipeRefreshLayout?.isRefreshing = false
        }
    }
}
