package app.product.options.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CellOneOptionImageBinding

/** One image option value (cell_one_option_image); centerCrop is fixed when the holder is created. */
class OptionImageHolder(val binding: CellOneOptionImageBinding, val centerCrop: Boolean) :
    RecyclerView.ViewHolder(binding.root)
