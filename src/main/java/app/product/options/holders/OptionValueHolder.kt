package app.product.options.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CellColorBinding

/** One colour option value (cell_color). */
class OptionValueHolder(val binding: CellColorBinding) : RecyclerView.ViewHolder(binding.root)
