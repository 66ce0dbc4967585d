/*
 * Holds a two-text row binding whose root is set to wrap content in width and height for a Flexbox
 * layout manager.
 */
package app.cart.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TwoTextRowBinding
import com.google.android.flexbox.FlexboxLayoutManager

class SummaryViewHolder(val binding: TwoTextRowBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setLayoutParams(FlexboxLayoutManager.LayoutParams(-2, -2))
    }
}
