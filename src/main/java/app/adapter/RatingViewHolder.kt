package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemFilterNameBinding

/**
 * Holder whose item view is the ItemFilterNameBinding root.
 */
class RatingViewHolder(
    val binding: ItemFilterNameBinding,
) : RecyclerView.ViewHolder(binding.root)
