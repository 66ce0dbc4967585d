package app.productdetails

import android.view.View

/** Forwards an event to one of the holder's callbacks, picked by [type]. */
class ClickRouter(
    val holder: ProductOptionsViewHolder,
    val type: Int
) : Function1<Any?, Unit> {

    /**
     * Type 2 always passes false. Any type other than 0, 1 or 2 casts p1 to a non-null String, so
     * a null p1 throws.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> holder.onInstallmentsClick?.invoke()
            1 -> holder.onSizeGuideClick?.invoke(p1 as View?)
            2 -> holder.onAvailabilityNotify?.invoke(false)
            else -> holder.onOptionSelected?.invoke(p1 as String)
        }
    }
}
