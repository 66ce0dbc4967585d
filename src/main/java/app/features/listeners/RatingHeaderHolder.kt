/*
 * View holder for an image item whose root gets linear layout params that wrap its width and fill
 * its height at creation.
 */
package app.features.listeners

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageItemBinding
import app.util4.LayoutSize
import app.util4.createLinearLayoutParams

class RatingHeaderHolder(val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.layoutParams = createLinearLayoutParams(
            width = LayoutSize.WRAP,
            height = LayoutSize.FILL
        )
    }
}
