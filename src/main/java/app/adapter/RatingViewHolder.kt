package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemFilterNameBinding
import com.elmerio.models.BaseModel

/**
 * Holder whose item view is the ItemFilterNameBinding root.
 */
class RatingViewHolder(
    val binding: ItemFilterNameBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Shows the filter's name, its arrow turned by whether the filter is expanded; a tap hands the
     * filter to [onToggle].
     */
    fun bind(filter: BaseModel.Filter, onToggle: (Any?) -> Any?) {
        binding.nameText.text = filter.label
        binding.arrowIcon.rotation = if (filter.isExpanded) 180f else 0f
        binding.root.setOnClickListener { onToggle(filter) }
    }
}
