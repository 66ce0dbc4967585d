package app.features.listeners

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractImageCardBinding

/**
 * An image tile of a review's images. onSelected and onDismissed get the tile's image path; the
 * adapter sets them on every bind.
 */
class SelectableViewHolder(val binding: AbstractImageCardBinding) : RecyclerView.ViewHolder(binding.root) {
    var onSelected: ((String) -> Unit)? = null
    var onDismissed: ((String) -> Unit)? = null
}
