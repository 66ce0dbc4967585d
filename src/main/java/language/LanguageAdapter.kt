/*
 * Rows come from items, which the adapter only reads; each row is a full-width text view padded 16
 * dp on each side, and binding fills in its text and click listener.
 */
package language

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SimpleOfferViewHolder
import app.util4.dpToPx
import com.elmerio.features.store.settings.subControllers.ListItem
import com.elmerio.models.QuateTra
import com.elmerio.views.widgets.ElmerioTextView

/** The language sheet's rows: each language's name; a tap reports the row to [onItemClicked]. */
class LanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<ListItem>()
    var onItemClicked: ((View?, ListItem?, Int) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SimpleOfferViewHolder(ElmerioTextView(parent.context, null).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = dpToPx(16f)
            setPadding(padding, padding, padding, padding)
        })

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as ElmerioTextView).text = (item as? QuateTra.Language)?.name
        // onItemClicked is read at tap time, so a handler set after binding still works; with none
        // set, taps do nothing.
        holder.itemView.setOnClickListener { onItemClicked?.invoke(it, item, position) }
    }
}
