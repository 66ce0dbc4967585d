/*
 * Fills a list with skeleton product cells while real data loads. Binding reads nothing from the
 * items, so only their count matters. Every cell is a ProductSkeletonView built with the isCompact
 * flag given at construction.
 */
package app.home.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.productcell.ProductSkeletonView

class PlaceholderAdapter(private val isCompact: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<Any>()

    fun submitItems(newList: ArrayList<Any>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    /** [submitItems] for any list; only its size counts. */
    fun setItems(newList: ArrayList<*>) = submitItems(ArrayList(newList))

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlaceholderViewHolder(ProductSkeletonView(parent.context, isCompact))
    }

    /**
     * Nothing is bound; the cast only checks the holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PlaceholderViewHolder
    }
}
