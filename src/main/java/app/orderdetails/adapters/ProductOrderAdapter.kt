/*
 * Shows the products of an order, one OrderProductView cell each, all priced in one currency.
 * setItems loads the list and currency, then redraws every row. onBindViewHolder wires the row's
 * product click, passes the adapter's file, copy, location, details and image callbacks to the
 * cell, and only then binds the product.
 */
package app.orderdetails.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SimpleOfferViewHolder
import app.callbacks.SwitchFunction
import app.orders.cells.CallbackRouter
import app.orders.cells.OrderProductView as ProductOrderCell
import com.elmerio.models.OrderProduct

class ProductOrderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Any>()
    var onProductClick: CallbackRouter? = null
    var onDownloadFileClick: CallbackRouter? = null
    var onLocationClick: SwitchFunction? = null
    var onShowDetailsClick: CallbackRouter? = null
    var onProductImageClick: CallbackRouter? = null
    var onCopyToClipboardClick: CallbackRouter? = null

    /** onLocationClick under the name the shipment view sets. */
    var onLocationClicked: SwitchFunction?
        get() = onLocationClick
        set(value) { onLocationClick = value }
    var currency: String = ""


    /**
     * The id comes from the hash of the product's id, or 0 when that id is null.
     */
    override fun getItemId(position: Int): Long {
        return (items[position] as OrderProduct).id?.hashCode()?.toLong() ?: 0
    }

    override fun getItemCount(): Int = items.size

    /** Shows [newItems], each priced in [currency]. */
    fun setItems(newItems: List<OrderProduct>, currency: String) {
        items.clear()
        items.addAll(newItems)
        this.currency = currency
        notifyDataSetChanged()
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as ProductOrderCell).run {
            (items[position] as OrderProduct).baseProduct?.run {
                // Inside run, this is baseProduct, while setOnClickListener targets the cell;
                // onProductClick is read at click time, so a later assignment still takes effect.
                setOnClickListener { onProductClick?.invoke(this) }
            } ?: setOnClickListener(null)

            onDownloadFileClicked = onDownloadFileClick
            onCopyToClipboardClicked = onCopyToClipboardClick
            onLocationClicked = onLocationClick
            onShowDetailsClicked = onShowDetailsClick
            onProductImageClicked = onProductImageClick
            bind(items[position] as OrderProduct, currency)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SimpleOfferViewHolder(ProductOrderCell(parent.context))
    }

}
