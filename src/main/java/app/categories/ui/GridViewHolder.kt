/*
 * Sets up a brand grid inside a refreshable list once, at construction, from the design passed in.
 * The BrandAdapter it attaches uses CategoryDiffCallback and is exposed so callers can fill it.
 */
package app.categories.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.MultiLambda
import app.categories.BrandAdapter
import app.categories.CategoryDiffCallback2 as CategoryDiffCallback
import app.decoration.SpacingItemDecoration
import app.ui.binding.RecyclerRefreshBinding
import com.elmerio.models.CustomCategoriesModel
import app.util4.dpToPx

class GridViewHolder(
    val binding: RecyclerRefreshBinding,
    val design: CustomCategoriesModel.CategoriesDesign,
) : RecyclerView.ViewHolder(binding.root) {

    var clickListener: MultiLambda? = null
    val adapter = BrandAdapter(
        CategoryDiffCallback,
    )

    init { rebuildGrid() }

    private fun rebuildGrid() {
        // Falls back to 3 when the design has no grid or no count. In a HORIZONTAL
        // GridLayoutManager the span count is the number of rows, and items flow sideways.
        val columns = design.grid?.rowProductCount ?: 3
        val rv = binding.recyclerView
        // Clearing old decorations keeps the spacing from stacking if the list view already had a
        // decoration.
        while (rv.itemDecorationCount > 0) rv.removeItemDecorationAt(0)
        with(rv) {
            layoutManager = GridLayoutManager(context, columns, RecyclerView.HORIZONTAL, false)
            val verticalSpacing = dpToPx(7f)
            val horizontalSpacing = dpToPx(9f)
            val startSpacing = horizontalSpacing
            SpacingItemDecoration(
                startSpacing = startSpacing,
                endSpacing = horizontalSpacing,
                topSpacing = verticalSpacing,
                bottomSpacing = verticalSpacing,
            ).run { addItemDecoration(this) }
            adapter = this@GridViewHolder.adapter
        }
    }
}
