package app.offer.util

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemDiscountTextBinding

/**
 * Wraps the discount text item; the binding root becomes the item view.
 */
class OfferProductViewHolder(val itemBinding: ItemDiscountTextBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    /** The binding under the name the offer adapter and its colour task read. */
    @JvmField val binding = itemBinding
}
