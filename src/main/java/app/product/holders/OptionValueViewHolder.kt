package app.product.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OptionValueRowBinding

/** Row holder of the option value adapter: one value as a radio or check-box row. */
class OptionValueViewHolder(val binding: OptionValueRowBinding) : RecyclerView.ViewHolder(binding.root)
