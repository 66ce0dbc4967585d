package laverne

import androidx.core.widget.NestedScrollView
import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragment

/**
 * Loads the categories screen's next page when its scroll reaches the bottom, unless a page is
 * loading or the last page is shown.
 */
class ProductsScrollListener(private val fragment: LaverneCategoriesFragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val content = v.getChildAt(0) ?: return
        if (scrollY < content.measuredHeight - v.measuredHeight) return
        val viewModel = fragment.viewModel
        if (viewModel.isLoading || viewModel.pagination.next == null) return
        viewModel.pagination.currentPage = viewModel.pagination.currentPage + 1
        fragment.selectCategory(true)
    }
}
