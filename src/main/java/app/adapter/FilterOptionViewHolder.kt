package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.coroutines.SwitchCallback
import app.ui.binding.CellFilterBinding

class FilterOptionViewHolder(
    val binding: CellFilterBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until a caller assigns a callback.
     */
    var selectedOption: SwitchCallback? = null
}
