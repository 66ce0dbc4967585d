package app.features.listeners

import androidx.recyclerview.widget.RecyclerView
import app.ratings.adapter.ReviewImageAdapter
import app.ui.binding.CellProductRatingBinding

/** A rated product's row of the order rating screen, with its image list and the adapter's listeners. */
class ProductViewHolder(val binding: CellProductRatingBinding) : RecyclerView.ViewHolder(binding.root) {
    /** The row's picked images; kept across binds. */
    val mediaHelper = ReviewImageAdapter()

    /** The adapter's click listener (given the row's product). */
    var productCallback: ((Any) -> Unit)? = null

    /** The adapter's image-remove listener (the image's path, the product's id). */
    var ratingCallback: ((String, Long) -> Any?)? = null

    /** The adapter's image-add listener (the image's path, the product's id). */
    var reviewCallback: ((String, Long) -> Any?)? = null
}
