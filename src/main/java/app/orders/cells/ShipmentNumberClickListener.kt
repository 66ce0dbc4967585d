package app.orders.cells

import android.view.View
import com.elmerio.models.OrderShipmentModel

/**
 * A tap on the shipment number: with tracking available it opens the courier's tracking page
 * (onTrackingUrlClick), otherwise it copies the number shown (onCopyToClipboardClick).
 */
class ShipmentNumberClickListener(
    private val isTrackingAvailable: Boolean,
    private val orderShipment: OrderShipmentModel,
    private val view: OrderShipmentView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val shipment = orderShipment.shipment ?: return
        if (isTrackingAvailable) {
            shipment.trackingLink?.let { view.onTrackingUrlClick?.invoke(it) }
        } else {
            (shipment.trackingNumber ?: shipment.shippingNumber)?.let { view.onCopyToClipboardClick?.invoke(it) }
        }
    }
}
