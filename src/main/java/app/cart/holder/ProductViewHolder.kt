/*
 * Holds a DismissEvent binding and makes its root wrap content in both directions for a Flexbox
 * layout.
 */
package app.cart.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DismissEvent
import com.google.android.flexbox.FlexboxLayoutManager

class ProductViewHolder(val binding: DismissEvent) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setLayoutParams(FlexboxLayoutManager.LayoutParams(-2, -2))
    }
}
