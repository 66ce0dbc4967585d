/*
 * Shows order codes from a caller-owned list, one cell per element, and gives each cell the shared
 * copy callback; every element must be an OrderProduct.Code.
 */
package app.orderdetails.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SimpleOfferViewHolder
import app.orders.cells.OrderCodeView as CodeCell
import app.orders.cells.OptionCallbackRouter
import com.elmerio.models.OrderProduct

class CodeAdapter (val items: ArrayList<out Any>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onCopyToClipboardClick: ((String) -> Unit)? = null

    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView as CodeCell
        itemView.setData(items[position] as OrderProduct.Code)
        // The callback is copied when the row binds, so a new onCopyToClipboardClick reaches only
        // rows bound afterwards; a null value replaces whatever handler the recycled cell held.
        itemView.onCopyToClipboardClick = onCopyToClipboardClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SimpleOfferViewHolder(CodeCell(parent.context))
    }

}
