package app.wishlist

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.FragmentWishListBinding
import com.elmerio.features.store.wishList.WishListFragment
import com.elmerio.models.BaseModel

/**
 * Pull to refresh of the wishlist: the paging starts over and page 1 is loaded, which replaces
 * the list's items when it arrives.
 */
class WishListRefreshListener(
    private val fragment: WishListFragment,
    private val binding: FragmentWishListBinding,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        binding.swipeRefresh.isRefreshing = true
        fragment.viewModel.pagination = BaseModel.Pagination()
        fragment.viewModel.loadProducts(1)
    }
}
