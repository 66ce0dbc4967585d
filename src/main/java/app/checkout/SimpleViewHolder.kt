/*
 * Wraps a price text binding as a RecyclerView row and gives its root full parent width and
 * content height once, when the holder is created.
 */
package app.checkout

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PriceTextBinding
import app.util4.LayoutSize
import app.util4.createLinearLayoutParams

class SimpleViewHolder(
    val binding: PriceTextBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        val layoutParams = createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        binding.getRoot().setLayoutParams(layoutParams)
    }
}
