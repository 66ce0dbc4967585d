package pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page ([loadMore]) once a list is scrolled to its last item, unless a page is
 * loading or the last page is shown. A list that overrides none of the three never loads more.
 */
open class PaginationScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    open fun isLastPage(): Boolean = true

    open fun isLoading(): Boolean = false

    open fun loadMore() {}

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleCount = layoutManager.childCount
        val totalCount = layoutManager.itemCount
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        if (!isLoading() && !isLastPage() && firstVisible >= 0 && visibleCount + firstVisible >= totalCount) {
            loadMore()
        }
    }
}
