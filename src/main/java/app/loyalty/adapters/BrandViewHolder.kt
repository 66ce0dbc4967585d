/*
 * Holds an image-and-text row binding and an optional HomeSectionAdapter listener, adding no logic
 * of its own.
 */
package app.loyalty.adapters

import androidx.recyclerview.widget.RecyclerView
import app.home.adapters.HomeSectionAdapter
import app.ui.binding.ImageTextBinding2

class BrandViewHolder(
    val listener: HomeSectionAdapter?,
    val binding: ImageTextBinding2
) : RecyclerView.ViewHolder(binding.root) {


}
