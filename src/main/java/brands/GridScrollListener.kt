package brands

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elmerio.features.store.brands.BrandsFragment

/**
 * Pages the brands list: scrolling down to its last item asks for the next page of the current
 * search, while the view model says more pages remain.
 */
class GridScrollListener(
    private val fragment: BrandsFragment,
    private val layoutManager: StaggeredGridLayoutManager,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val lastVisible = layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: return
        val viewModel = fragment.viewModel
        if (viewModel.hasMorePages && lastVisible >= layoutManager.itemCount - 1) {
            viewModel.hasMorePages = false
            viewModel.pagination.currentPage += 1
            viewModel.search(fragment.binding?.etSearch?.text?.toString().orEmpty())
        }
    }
}
