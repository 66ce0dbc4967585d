/*
 * Sizes each row to fill its parent's width and wrap its content height, using the binding's
 * primary view as the item view.
 */
package ui.holders

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.CityClickCallback
import app.shared.MultiTypeHolder
import app.util4.LayoutSize
import app.util4.createLayoutSize

/**
 * The cast throws if primary is not a ConstraintLayout.
 */
class ContainerViewHolder(val binding: MultiTypeHolder) : RecyclerView.ViewHolder(binding.primary as ConstraintLayout) {
    var styleHelper: CityClickCallback? = null

    init {
        itemView.layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)
    }
}
