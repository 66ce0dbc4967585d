package app.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.AppCompatCheckBox
import app.ui.binding.ItemFilterValuesBinding
import com.elmerio.models.BaseModel

/**
 * Holder whose item view is the ItemFilterValuesBinding root.
 */
class ReviewViewHolder(
    val binding: ItemFilterValuesBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One check row per value of the filter, checked when the value is chosen. Changing a row
     * chooses or drops its value, marks whether the filter has any value chosen and hands the
     * filter to [onSelect].
     */
    fun bind(filter: BaseModel.Filter, onSelect: (BaseModel.Filter) -> Unit) {
        val group = binding.valuesGroup
        group.removeAllViews()
        filter.values.orEmpty().forEach { value ->
            val row = AppCompatCheckBox(group.context)
            row.text = value.name ?: value.value
            row.isChecked = value.isSelected
            row.setOnCheckedChangeListener { _, checked ->
                value.isSelected = checked
                filter.isSelected = filter.values.orEmpty().any { it.isSelected }
                onSelect(filter)
            }
            group.addView(row)
        }
    }
}
