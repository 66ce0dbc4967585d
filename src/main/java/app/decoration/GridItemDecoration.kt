package app.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a list or grid: [horizontalSpacing] between columns, shared out over the
 * span so every column keeps the same width, and [verticalSpacing] above every row but the first.
 * A list without a GridLayoutManager counts as one column.
 */
class GridItemDecoration(
    context: Context,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        outRect.left = horizontalSpacing * column / spanCount
        outRect.right = horizontalSpacing - horizontalSpacing * (column + 1) / spanCount
        if (position >= spanCount) outRect.top = verticalSpacing
    }
}
