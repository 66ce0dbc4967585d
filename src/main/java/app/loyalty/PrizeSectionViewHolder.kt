package app.loyalty

import androidx.recyclerview.widget.RecyclerView
import app.loyalty.prizedetails.PrizeDetailsClickHandler
import app.product.adapters.TagAdapter
import app.ui.binding.ListSectionBinding

class PrizeSectionViewHolder(val binding: ListSectionBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the owner assigns it after construction.
     */
    var adapter: PrizeDetailsClickHandler? = null
    val sectionHelper = TagAdapter()
}
