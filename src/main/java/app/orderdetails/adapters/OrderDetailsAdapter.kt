/*
 * Shows an order's shipment groups, one OrderShipmentView cell each, and binds every group
 * together with the whole OrderDetails. setItems loads data by swapping both the list and the
 * order, then redraws all rows. The six click callbacks live on the adapter and are copied into
 * each cell as it binds. They therefore need to be set before setItems, or followed by another
 * refresh.
 */
package app.orderdetails.adapters

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SimpleOfferViewHolder
import app.orders.details.OrderDetailsCallback
import app.orders.details.OrderDetailsOptionCallback
import app.orders.cells.OrderShipmentView as OrderDetailsCell
import com.elmerio.models.OrderDetails
import com.elmerio.models.OrderShipmentModel

class OrderDetailsAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Any>()
    var onDownloadFileClick: OrderDetailsCallback? = null
    var onLocationClick: OrderDetailsOptionCallback? = null
    var onShowDetailsClick: OrderDetailsCallback? = null
    var onProductImageClick: OrderDetailsCallback? = null
    var onCopyToClipboardClick: OrderDetailsCallback? = null
    var onTrackingUrlClick: OrderDetailsCallback? = null
    var orderDetails: OrderDetails? = null


    /**
     * The row id is the hash of the shipment's id widened to Long, so shipments with equal ids
     * share a row id; a missing shipment or id yields 0.
     */
    override fun getItemId(position: Int): Long {
        return (items[position] as OrderShipmentModel).shipment?.id?.hashCode()?.toLong() ?: 0
    }

    override fun getItemCount(): Int = items.size

    /** Shows the order's shipment groups; [order] is what each row binds beside its group. */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(shipments: List<OrderShipmentModel>, order: OrderDetails?) {
        // The order is stored before notifyDataSetChanged, so every rebind pairs its group with
        // this order rather than the one from the previous call.
        orderDetails = order
        items.clear()
        items.addAll(shipments)
        notifyDataSetChanged()
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as OrderDetailsCell).apply {
            bindShipment(items[position] as OrderShipmentModel, orderDetails)

        onDownloadFileClicked = onDownloadFileClick
        onLocationClicked = onLocationClick
            onCopyToClipboardClick = this@OrderDetailsAdapter.onCopyToClipboardClick
        onShowDetailsClicked = onShowDetailsClick
        onProductImageClick = this@OrderDetailsAdapter.onProductImageClick
            onTrackingUrlClick = this@OrderDetailsAdapter.onTrackingUrlClick
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SimpleOfferViewHolder(OrderDetailsCell(parent.context))
    }

}
