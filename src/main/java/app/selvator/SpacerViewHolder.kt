/*
 * Wraps an IconTextBinding row with no setup beyond stretching its root to full width and wrapping
 * its height.
 */
package app.selvator

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IconTextBinding
import app.util4.LayoutSize
import app.util4.createLayoutSize as createLayoutSizeDefault

class SpacerViewHolder(val itemBinding: IconTextBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    init {
        itemBinding.root.layoutParams = createLayoutSizeDefault(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP
        )
    }
}
