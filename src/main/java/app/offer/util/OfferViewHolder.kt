package app.offer.util

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemDiscountBinding
import com.elmerio.models.BaseProduct

/**
 * Wraps the discount item; onItemClick may be null.
 */
class OfferViewHolder(
    val itemBinding: ItemDiscountBinding,
    val onItemClick: ((BaseProduct) -> Unit)?
) : RecyclerView.ViewHolder(itemBinding.root) {
    /** The binding under the name the offer adapter reads. */
    @JvmField val binding = itemBinding
}
