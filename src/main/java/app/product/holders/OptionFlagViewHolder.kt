package app.product.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BaseRadioIconBinding

/** Row holder of the flag option adapter: one value as a round country flag with its radio name. */
class OptionFlagViewHolder(val binding: BaseRadioIconBinding) : RecyclerView.ViewHolder(binding.root)
