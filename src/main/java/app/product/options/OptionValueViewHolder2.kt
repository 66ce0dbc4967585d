package app.product.options

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractRadioOptionBinding

/** Row holder of [OptionValueAdapter3]: one option value shown as a radio button. */
class OptionValueViewHolder2(val binding: AbstractRadioOptionBinding) :
    RecyclerView.ViewHolder(binding.root)
