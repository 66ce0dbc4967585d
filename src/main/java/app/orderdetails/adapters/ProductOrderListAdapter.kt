/*
 * Lists an order's products in OrderProductView cells, all priced in one currency, and passes the
 * order-details callbacks to each cell. setItems replaces the list and the currency, then redraws
 * every row. Unlike ProductOrderAdapter, it sets no click listener on the row itself.
 */
package app.orderdetails.adapters

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SimpleOfferViewHolder
import app.orders.details.OrderDetailsCallback
import app.orders.details.OrderDetailsOptionCallback
import app.orders.cells.OrderProductView as ProductOrderCell
import com.elmerio.models.OrderProduct

class ProductOrderListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Any>()
    var onDownloadFileClick: OrderDetailsCallback? = null
    var onLocationClick: OrderDetailsOptionCallback? = null
    var onShowDetailsClick: OrderDetailsCallback? = null
    var onProductImageClick: OrderDetailsCallback? = null
    var onCopyToClipboardClick: OrderDetailsCallback? = null
    var currency: String = ""


    /**
     * The id is the hash of the product's id as a Long; every product without an id gets 0.
     */
    override fun getItemId(position: Int): Long {
        return (items[position] as OrderProduct).id?.hashCode()?.toLong() ?: 0
    }

    override fun getItemCount(): Int = items.size

    /** Shows [products], their prices in [currency]. */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(products: List<OrderProduct>, currency: String) {
        // The currency is stored before the refresh, so every rebound row shows its prices in this
        // currency.
        this.currency = currency
        items.clear()
        items.addAll(products)
        notifyDataSetChanged()
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as ProductOrderCell).run {
            bind(items[position] as OrderProduct, currency)
        // The callbacks are copied after bind, so a cell keeps whatever it got at its last bind
        // until it is rebound.
        onDownloadFileClicked = onDownloadFileClick
            onCopyToClipboardClicked = onCopyToClipboardClick
        onLocationClicked = onLocationClick
        onShowDetailsClicked = onShowDetailsClick
        onProductImageClicked = onProductImageClick
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SimpleOfferViewHolder(ProductOrderCell(parent.context))
    }

}
