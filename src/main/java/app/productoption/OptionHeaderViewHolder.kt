/*
 * Gives each date row a full-width, content-height layout.
 */
package app.productoption

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemDateBinding
import app.util4.LayoutSize
import app.util4.createLayoutSize

/**
 * A view holder that holds an ItemDateBinding.
 */
class OptionHeaderViewHolder(
    val binding: ItemDateBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // This runs in the constructor, before the holder is ever bound or laid out.
        binding.root.layoutParams =
            createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)
    }
}
