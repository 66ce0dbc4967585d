package app.productcell

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elmerio.R
import app.util4.LayoutSize
import app.util4.createFrameLayoutParams

/**
 * A product cell's grey placeholder while a list loads. A compact cell (a horizontal section) keeps
 * its content width; a grid cell fills its column.
 */
class ProductSkeletonView(context: Context, isCompact: Boolean) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.cell_product_shimmer, this, true)
        layoutParams = createFrameLayoutParams(
            width = if (isCompact) LayoutSize.WRAP else LayoutSize.FILL,
            height = LayoutSize.WRAP,
        )
    }
}
