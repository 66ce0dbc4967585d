package app.checkout

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CellCartTextBinding
import app.util4.LayoutSize
import app.util4.createLinearLayoutParams

/**
 * The cart's item-count row: the count label and the cart total. The adapter fills both views on
 * each bind.
 */
class CartTotalViewHolder(
    val binding: CellCartTextBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Full width, height wrapping the content, set once at creation.
        binding.getRoot().setLayoutParams(createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP))
    }
}
