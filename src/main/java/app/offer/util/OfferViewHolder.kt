package app.offer.util

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemDiscountBinding

/**
 * Wraps the discount item; onItemClick may be null.
 */
class OfferViewHolder(
    val itemBinding: ItemDiscountBinding,
    val onItemClick: Function1<Any?, Unit?>?
) : RecyclerView.ViewHolder(itemBinding.root)
