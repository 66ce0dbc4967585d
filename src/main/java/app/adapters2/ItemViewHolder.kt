/*
 * RecyclerView row holder whose item view is the ItemOptionBinding root.
 */
package app.adapters2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemOptionBinding

internal class ItemViewHolder(
   val binding: ItemOptionBinding
) : RecyclerView.ViewHolder(
    binding.root
)
