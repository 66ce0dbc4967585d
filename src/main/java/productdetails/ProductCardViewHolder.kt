package productdetails

import analytics.ProductAnalyticsTracker
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A product item whose share action logs through [tracker] and shares from [binding]'s context
 * (RatingActionHandler2 kind 8).
 */
class ProductCardViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    var tracker: ProductAnalyticsTracker? = null
}
