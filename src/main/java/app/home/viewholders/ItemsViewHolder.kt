package app.home.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter2
import app.ui.binding.DiscountOfferBinding
import app.util4.LayoutSize
import app.util4.createLinearLayoutParams

/** An offer row that shows only a discount table; [itemsAdapter] holds the table's rows. */
class ItemsViewHolder(val binding: DiscountOfferBinding) : RecyclerView.ViewHolder(binding.root) {

    val itemsAdapter = MultiTypeAdapter2(9)

    init {
        // Stable ids are set before the adapter can gain observers.
        itemsAdapter.setHasStableIds(true)
        binding.root.layoutParams = createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }
}
