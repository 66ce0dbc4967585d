package productdetails

import analytics.ProductAnalyticsTracker
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemProductSliderBinding

/**
 * A slider product item: its share action logs through [tracker] (RatingActionHandler2 kind 13);
 * a new quantity goes to [onQuantityChanged] and the price its label then shows to
 * [onPriceChanged] (kind 12).
 */
class ProductSliderViewHolder(val binding: ItemProductSliderBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    var tracker: ProductAnalyticsTracker? = null

    var onQuantityChanged: ((Int) -> Unit)? = null

    var onPriceChanged: ((Double) -> Unit)? = null
}
