package app.offer.util

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemDiscountProgressBinding

/**
 * Wraps the discount progress item; the binding root becomes the item view.
 */
class OfferBannerViewHolder(val itemBinding: ItemDiscountProgressBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    /** The binding under the name the offer adapter and its colour task read. */
    @JvmField val binding = itemBinding
}
