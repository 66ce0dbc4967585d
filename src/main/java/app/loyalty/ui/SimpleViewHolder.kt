package app.loyalty.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CellLoyaltyPointInfoBinding as SimpleItemBinding

/**
 * Keeps the binding so bind code reaches views without lookups.
 */
class SimpleViewHolder(val binding: SimpleItemBinding) : RecyclerView.ViewHolder(binding.root)
