/*
 * Wraps an ItemBinding as a RecyclerView holder and, on creation, sets its root's layout params to
 * FILL and WRAP sizes through createLayoutSize.
 */
package app.ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemBinding
import app.util4.LayoutSize
import app.util4.createLayoutSize

class BindingViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root){
    init {
        binding.root.layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)
    }
}
