package productdetails

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemProductGridBinding

/**
 * A product item with a quantity stepper: a new quantity goes to [onQuantityChanged], and the price
 * its label then shows to [onPriceChanged] (RatingActionHandler2 kind 10).
 */
class ProductGridViewHolder(val binding: ItemProductGridBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    var onQuantityChanged: ((Int) -> Unit)? = null

    var onPriceChanged: ((Double) -> Unit)? = null
}
