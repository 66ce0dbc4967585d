package search

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elmerio.features.store.search.SearchFragment

/**
 * Asks the search screen for its next page once the staggered results are scrolled to their last
 * row, unless a page is already being fetched or the last page is shown.
 */
class StaggeredScrollListener(
    private val layoutManager: StaggeredGridLayoutManager,
    private val fragment: SearchFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val viewModel = fragment.viewModel
        if (viewModel.isSearchPending || viewModel.pagination.next == null) return
        val lastVisible = layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: return
        if (lastVisible >= layoutManager.itemCount - 1) {
            SearchFragment.loadNextPage(fragment)
        }
    }
}
