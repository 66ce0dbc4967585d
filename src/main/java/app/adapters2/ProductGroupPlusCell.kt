package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elmerio.R

/**
 * The "+" placed between two products of a product group; its text sits in a constraint layout
 * (constraint_layout, tvText) so the group adapter can centre it for large cells.
 */
class ProductGroupPlusCell(context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.cell_product_group_plus, this, true)
    }
}
