package search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.features.store.search.SearchFragment

/**
 * The list form of [StaggeredScrollListener]: asks the search screen for its next page once the
 * results are scrolled to their last row, unless a page is already being fetched.
 */
class SearchScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: SearchFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (fragment.viewModel.isSearchPending) return
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
            SearchFragment.loadNextPage(fragment)
        }
    }
}
