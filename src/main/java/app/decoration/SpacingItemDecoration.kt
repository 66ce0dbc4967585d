/*
 * Gives each RecyclerView item fixed offsets. Excluded positions get none, and a nonzero uniform
 * spacing pads all four sides. Otherwise separate top, bottom, start and end values apply, with
 * start and end swapped by locale.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util4.ProductUtils
import app.util4.isArabicLocale

class SpacingItemDecoration constructor(
    private val startSpacing: Int = 0,
    private val endSpacing: Int = 0,
    private val topSpacing: Int = 0,
    private val bottomSpacing: Int = 0,
    private val uniformSpacing: Int = 0,
    private val excludedPositions: (() -> Set<Int>?)? = null
) : RecyclerView.ItemDecoration() {
    /** The same spacing on the start and end sides. */
    constructor(horizontal: Int) : this(startSpacing = horizontal, endSpacing = horizontal)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The lambda runs on every call, so the excluded set can change between layouts; a null
        // lambda or null set excludes nothing.
        if (this.excludedPositions?.invoke()?.contains(parent.getChildAdapterPosition(view)) == true) {
            outRect.set(0, 0, 0, 0)
            return
        }
        if (this.uniformSpacing != 0) {
            outRect.top = this.uniformSpacing
            outRect.bottom = this.uniformSpacing
            outRect.right = this.uniformSpacing
            outRect.left = this.uniformSpacing
            return
        }
        outRect.top = this.topSpacing
        outRect.bottom = this.bottomSpacing
        // Start and end swap sides for right-to-left layouts
        if (ProductUtils.isArabicLocale()) {
            outRect.right = this.startSpacing
            outRect.left = this.endSpacing
        } else {
            outRect.left = this.startSpacing
            outRect.right = this.endSpacing
        }
    }
}
