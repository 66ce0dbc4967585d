/*
 * Prepares a product row with a ProductsAdapter over the items list and a separate multi-type
 * adapter, both with stable ids. Four optional callbacks are left for the binder, and the row
 * spans its parent's width and wraps its height.
 */
package app.home.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter2
import app.product.adapters.ProductsAdapter
import app.ui.binding.OfferListBindingBase
import app.util4.LayoutSize
import app.util4.createLinearLayoutParams
import com.elmerio.models.BaseProduct

class ItemListViewHolder(val binding: OfferListBindingBase) :
    RecyclerView.ViewHolder(binding.root) {

    var onItemClick: ((Any?, Any?) -> Unit)? = null
    var onItemSelected: ((Any?) -> Unit)? = null
    var onItemAction: ((Any?, Any?) -> Unit)? = null
    var onItemLongClick: ((Any?, Any?) -> Unit)? = null

    val items = arrayListOf<BaseProduct>()
    val listAdapter = ProductsAdapter(items)
    val decorationAdapter = MultiTypeAdapter2(9)

    init {
        // Both adapters get stable ids before they are attached, since RecyclerView refuses the
        // change once an adapter has observers.
        listAdapter.setHasStableIds(true)
        decorationAdapter.setHasStableIds(true)
        binding.root.layoutParams = createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }

}
