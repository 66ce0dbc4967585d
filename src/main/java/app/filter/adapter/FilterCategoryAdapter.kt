/*
 * Shows a list of filter options: each row inflates the same cell layout into a
 * FilterOptionViewHolder, which is given that row's filter and the current selectionHandler so it
 * can report the chosen option.
 */
package app.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FilterOptionViewHolder
import app.ui.binding.CellFilterBinding
import com.elmerio.models.BaseModel
import app.coroutines.SwitchCallback
import app.dispatch.DeferredDispatch

class FilterCategoryAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must hold only BaseModel.Filter values, because onBindViewHolder casts every item to that
     * type before binding.
     */
    val items = ArrayList<Any>()

    var listener: (() -> Unit)? = null
    var selectionHandler: ((BaseModel.Filter?) -> Unit)? = null

    /**
     * viewType is ignored here, so every row gets the same layout and holder even though
     * getItemViewType returns a distinct value per position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CellFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FilterOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = items[position] as BaseModel.Filter
        when (holder) {
            is FilterOptionViewHolder -> {
                holder.bind(option)
                // Reassigned on every bind, so a newly set selectionHandler reaches each row as it
                // is next bound.
                holder.selectedOption = selectionHandler
            }
        }
    }

    override fun getItemCount() = items.size
    override fun getItemViewType(position: Int) = position
    override fun getItemId(position: Int) = position.toLong()
}
