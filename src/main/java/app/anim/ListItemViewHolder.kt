/*
 * ViewHolder over a GridBrandBinding with an optional click callback that takes any item.
 */
package app.anim

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GridBrandBinding

class ListItemViewHolder(val binding: GridBrandBinding) : RecyclerView.ViewHolder(binding.root) {
    var onItemClick: ((Any) -> Unit)? = null
}
