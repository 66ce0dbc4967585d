package app.product.options

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractImageCardBinding

/**
 * One tile of an image option's uploads. The adapter sets both callbacks on every bind: remove for
 * a filled tile, select for an empty one.
 */
class ImageUploadViewHolder(val binding: AbstractImageCardBinding) : RecyclerView.ViewHolder(binding.root) {
    var onRemoveImage: (() -> Unit)? = null
    var onSelectImage: (() -> Unit)? = null
}
