/*
 * Holds an option row's binding, an optional tracker in onSelect, and a SwitchFunction click
 * listener built with this holder and id 17.
 */
package productdetails

import analytics.ProductAnalyticsTracker
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.SwitchFunction
import app.ui.binding.ItemProductOptionBinding

class ProductOptionViewHolder(
    val binding: ItemProductOptionBinding
) : RecyclerView.ViewHolder(binding.root) {

    var onSelect: ProductAnalyticsTracker? = null

    // Shared callback class; the id selects its behaviour
    val clickListener = SwitchFunction(this, 17)
}
