/*
 * Holds one inflated thumbnail binding so the adapter can reach its views.
 */
package app.productimages.thumbnails

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AvatarBaseBinding

class ThumbnailViewHolder(
    val viewBinding: AvatarBaseBinding
) : RecyclerView.ViewHolder(viewBinding.root)
