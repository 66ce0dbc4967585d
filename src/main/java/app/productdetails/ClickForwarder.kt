/*
 * Turns one-argument events into calls on a ProductDetailsViewHolder. The type code fixed at
 * construction picks a branch, which casts the argument to the type that branch expects. The
 * branch then invokes one of the holder's nullable callbacks, doing nothing when it is unset, or
 * drives the holder's options view. A wrong argument type throws ClassCastException. For example,
 * ClickForwarder(holder, 8) invoked with 3 sets the options view's quantity to 3.
 */
package app.productdetails

import android.view.View
import com.elmerio.models.BaseProduct

class ClickForwarder(
    val owner: ProductDetailsViewHolder,
    val type: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                p1 as View
                owner.onEditOptionsClick?.invoke()
            }
            1 -> {
                p1 as View
                owner.onEditOptionsClick?.invoke()
            }
            2 -> {
                p1 as View
                owner.onSizeGuideTabClick?.invoke()
            }
            3 -> {
                val id = p1 as String
                owner.onCustomFieldClick?.invoke(id)
            }
            4 -> {
                p1 as View
                owner.onSetLocationClick?.invoke()
            }
            5 -> {
                p1 as View
                owner.onPriceListener?.invoke(false)
            }
            6 -> {
                val itemId = p1 as Long?
                if (itemId != null) {
                    owner.binding.optionsView.clearOptionImages(itemId)
                }
            }
            7 -> {
                val view = p1 as View?
                owner.onSizeGuideClick?.invoke(view)
            }
            8 -> {
                val itemCount = p1 as Int
                owner.binding.optionsView.setProductQuantity(itemCount)
            }
            else -> {
                // Every code above 8, such as the holder's 9, lands here; clearing first makes the
                // cache hold exactly the view's current selection instead of appending to it.
                val p = p1 as BaseProduct
                p.cachedSelectedOptions.clear()
                p.cachedSelectedOptions.addAll(owner.binding.optionsView.getSelectedOptionsList())
            }
        }
    }
}
