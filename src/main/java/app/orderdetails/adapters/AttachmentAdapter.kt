/*
 * Shows a caller-owned list of order file attachments, one cell per element; each element must be
 * an OrderProduct.Files, because binding casts it.
 */
package app.orderdetails.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SimpleOfferViewHolder
import app.orders.cells.ProductFileView as AttachmentCell
import com.elmerio.models.OrderProduct

/**
 * The out projection keeps the adapter from adding to items, so only the caller changes the list.
 */
class AttachmentAdapter (val items: ArrayList<out Any>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as AttachmentCell).setData(items[position] as OrderProduct.Files)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SimpleOfferViewHolder(AttachmentCell(parent.context))
    }

}
