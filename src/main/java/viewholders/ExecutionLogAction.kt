package viewholders

import app.features.listeners.ProductViewHolder
import com.elmerio.models.OrderDetailsRating

/**
 * A rated product's image tile: kind 0 removes the image (the row's remove listener), kind 1 adds
 * it (the row's add listener); both get the image's path and the product's id.
 */
class ExecutionLogAction(
    private val holder: ProductViewHolder,
    private val item: OrderDetailsRating.RatingProductModel,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(path: String) {
        val productId = item.product?.id ?: return
        if (kind == 0) holder.ratingCallback?.invoke(path, productId) else holder.reviewCallback?.invoke(path, productId)
    }
}
