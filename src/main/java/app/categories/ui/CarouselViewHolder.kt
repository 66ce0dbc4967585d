/*
 * Wraps a horizontal brands section whose inner list shows a CategoriesAdapter created with the
 * holder, so callers fill items through the holder's adapter field.
 */
package app.categories.ui

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.MultiLambda
import app.categories.CategoriesAdapter
import app.decoration.SpacingItemDecoration
import app.ui.binding.SectionCustomCategoriesFamousBrandsBinding as FamousBrandsBinding
import app.util4.dpToPx

class CarouselViewHolder(val binding: FamousBrandsBinding) : RecyclerView.ViewHolder(binding.root) {

    var clickListener: MultiLambda? = null
    val adapter = CategoriesAdapter()

    init {
        binding.rvItems.apply {
            // Removing every decoration first leaves exactly one spacing decoration, which adds
            // 10dp after each item, even if the list view already carried one.
            while (itemDecorationCount > 0) removeItemDecorationAt(0)
            adapter = this@CarouselViewHolder.adapter
            addItemDecoration(
                SpacingItemDecoration(
                    startSpacing = 0,
                    endSpacing = dpToPx(10f),
                    topSpacing = 0,
                    bottomSpacing = 0
                )
            )
        }
    }
}
