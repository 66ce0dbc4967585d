/*
 * Lists QuateTra items as cells that show an icon and a name. Each cell is created with its layout
 * inflated inside it and filled on bind. A click goes through a ClickRouter built with this
 * adapter and the row's position. The listener field is held for callers to set.
 */
package app.quatetra

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SimpleOfferViewHolder
import app.categories.laverne.LambdaDispatcher
import app.util4.LayoutSize
import com.elmerio.R
import app.util4.createLayoutSize
import app.ui.adapters.ClickRouter
import com.elmerio.models.QuateTra

class QuateTraAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<QuateTra> = arrayListOf()
    var listener: ((String?) -> Any?)? = null

    override fun getItemCount(): Int = items.size


    /**
     * The id comes from the hash of the item's id, so items with equal ids get equal ids here.
     */
    override fun getItemId(position: Int): Long {
        return items[position].id.hashCode().toLong()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with the cell as root attaches the layout and returns the cell itself, so the
        // fill-width and wrap-height size applies to the cell.
        val store = QuateTraCell(parent.context)
        View.inflate(store.context, R.layout.item_store_about_cell, store).layoutParams =
            createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)
        return SimpleOfferViewHolder(store)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as QuateTraCell).run {
            setData(item)
            // A new router is set on each bind, so it always carries the position of the row
            // currently shown.
            setOnClickListener(ClickRouter(this@QuateTraAdapter, position, 5))
        }
    }

}
