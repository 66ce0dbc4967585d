/*
 * Sets per-item offsets for a RecyclerView in one of two modes, fixed by which constructor runs.
 * The spacing constructor gives mode 0, which pads the bottom of the last item. The no-argument
 * constructor gives mode 1, which pads the end side of every item after the first.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Mode 0 adds bottom spacing to the last item; mode 1 adds end spacing to every item but the first.
 */
class InsetItemDecoration : RecyclerView.ItemDecoration {
    var spacing: Int = 0
    private val mode: Int

    /**
     * Spacing starts at 0 here, so mode 1 adds no gap until a caller assigns spacing.
     */
    constructor() {
        this.mode = 1
        this.spacing = 0
    }

    constructor(spacing: Int) {
        this.mode = 0
        this.spacing = spacing
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (this.mode) {
            0 -> {
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                // With no adapter the bound is -1, so a view with no position (-1) also gets the
                // spacing.
                if (childAdapterPosition >= (parent.adapter?.itemCount ?: 0) - 1) {
                    outRect.bottom = this.spacing
                }
            }
            else -> {
                val space = this.spacing
                super.getItemOffsets(outRect, view, parent, state)
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (childAdapterPosition != -1) {
                    val isFirst = childAdapterPosition == 0
                    // Direction 0 is left-to-right, so the end gap goes on the right; otherwise it
                    // goes on the left.
                    if (parent.layoutDirection == 0) {
                        if (isFirst) {
                            return
                        }
                        outRect.set(0, 0, space, 0)
                    } else {
                        if (isFirst) {
                            return
                        }
                        outRect.set(space, 0, 0, 0)
                    }
                }
            }
        }
    }
}
