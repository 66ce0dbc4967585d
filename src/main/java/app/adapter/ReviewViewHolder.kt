package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemFilterValuesBinding

/**
 * Holder whose item view is the ItemFilterValuesBinding root.
 */
class ReviewViewHolder(
    val binding: ItemFilterValuesBinding,
) : RecyclerView.ViewHolder(binding.root)
