package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemFilterRatingBinding
import com.elmerio.models.BaseModel

/**
 * Holder whose item view is the ItemFilterRatingBinding root.
 */
class GridViewHolder(
    val binding: ItemFilterRatingBinding,
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The rows offer five stars down to one; the filter's chosen rating is checked. Checking a row
     * chooses its rating and hands the filter to [onSelect].
     */
    fun bind(filter: BaseModel.Filter, onSelect: (BaseModel.Filter) -> Unit) {
        binding.starRows.forEachIndexed { index, row ->
            val rating = binding.starRows.size - index
            row.setRating(rating.toFloat())
            row.radioButton.setOnCheckedChangeListener(null)
            row.radioButton.isChecked = filter.selectedRating == rating
            row.radioButton.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    filter.selectedRating = rating
                    filter.isSelected = true
                    onSelect(filter)
                }
            }
        }
    }
}
