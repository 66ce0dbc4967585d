package wishlist

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elmerio.features.store.wishList.WishListFragment

/**
 * Loads the next wishlist page when the list is scrolled down to its last item and the last page
 * reported a next one.
 */
class WishListScrollListener(
    private val layoutManager: StaggeredGridLayoutManager,
    private val fragment: WishListFragment
) : RecyclerView.OnScrollListener() {

    /** The pagination the last page request was made from; each answer (or a refresh) brings a new one. */
    private var requestedFrom: Any? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Staggered grids report one last-visible position per span; the largest one is the true
        // last item. The page counter is advanced before the request so loadProducts asks for it.
        val viewModel = fragment.viewModel
        if (dy > 0 && layoutManager.findLastVisibleItemPositions(null).maxOrNull() == layoutManager.itemCount - 1 &&
            viewModel.pagination.next != null && viewModel.pagination !== requestedFrom
        ) {
            requestedFrom = viewModel.pagination
            viewModel.pagination.currentPage += 1
            viewModel.loadProducts(null)
        }
    }
}
