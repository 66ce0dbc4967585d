package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemFilterRatingBinding

/**
 * Holder whose item view is the ItemFilterRatingBinding root.
 */
class GridViewHolder(
    val binding: ItemFilterRatingBinding,
) :
    RecyclerView.ViewHolder(binding.root) {}
