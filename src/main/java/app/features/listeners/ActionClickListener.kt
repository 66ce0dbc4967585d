package app.features.listeners

import android.view.View
import app.orders.cells.OrderShipmentView

/**
 * Click listener of the order screens' rows; [kind] picks the action and the types [owner] and
 * [data] are cast to, so a mismatched pair throws ClassCastException.
 */
class ActionClickListener(val kind: Int, val owner: Any?, val data: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The shipment's tracking link opens the store's tracking page.
            else -> (owner as OrderShipmentView).onTrackingUrlClick?.invoke(data as String)
        }
    }
}
