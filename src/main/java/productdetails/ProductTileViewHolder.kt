package productdetails

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemProductTileBinding

/**
 * A product item with a quantity stepper: a new quantity goes to [onQuantityChanged], and the price
 * its label then shows to [onPriceChanged] (RatingActionHandler2 kinds outside 0 to 13).
 */
class ProductTileViewHolder(val binding: ItemProductTileBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    var onQuantityChanged: ((Int) -> Unit)? = null

    var onPriceChanged: ((Double) -> Unit)? = null
}
