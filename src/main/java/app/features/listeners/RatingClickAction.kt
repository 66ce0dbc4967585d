/*
 * Routes a view click to one of the holder's three callbacks, chosen by the slot number fixed at
 * construction.
 */
package app.features.listeners

import android.view.View
import com.elmerio.models.OrderDetailsRating

class RatingClickAction(
    private val holder: RatingProductHolder,
    private val model: OrderDetailsRating.RatingProductModel,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Slots 0 and 3 share a callback, as do 1 and 4; any other slot, such as 2, goes to
        // onSecondaryClick.
        when (position) {
            0, 3 -> holder.onItemClick?.invoke(model, holder.absoluteAdapterPosition)
            1, 4 -> holder.onActionClick?.invoke(model, holder.absoluteAdapterPosition)
            else -> holder.onSecondaryClick?.invoke(model, holder.absoluteAdapterPosition)
        }
    }
}
