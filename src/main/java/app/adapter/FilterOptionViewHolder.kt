package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.coroutines.SwitchCallback
import app.ui.binding.CellFilterBinding
import com.elmerio.models.BaseModel

class FilterOptionViewHolder(
    val binding: CellFilterBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until a caller assigns a callback.
     */
    var selectedOption: ((BaseModel.Filter?) -> Unit)? = null

    /** The chip shows the filter's label; a tap hands the filter to selectedOption. */
    fun bind(option: BaseModel.Filter) {
        binding.view1.setTitle(option.label)
        binding.view1.setOnClickListener { selectedOption?.invoke(option) }
    }
}
