/*
 * Holds a section binding whose root, set once at creation, fills its parent's width and wraps its
 * height.
 */
package app.home.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SectionOfferTextOnlyBinding as EmptyOfferBinding
import app.util4.LayoutSize
import app.util4.createLinearLayoutParams

class PaddedViewHolder(val binding: EmptyOfferBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.layoutParams = createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }
}
