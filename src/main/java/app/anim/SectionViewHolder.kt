/*
 * ViewHolder for a section row with an optional StoreCategory click callback.
 */
package app.anim

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SectionItemBinding
import app.util4.LayoutSize
import app.util4.createLayoutSize
import com.elmerio.models.StoreCategory

class SectionViewHolder(val binding: SectionItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var onItemClick: ((StoreCategory) -> Unit)? = null

    init {
        // Every row gets FILL and WRAP sizes on creation, whatever params it was inflated with.
        binding.root.layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)
    }
}
