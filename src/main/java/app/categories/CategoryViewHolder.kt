/*
 * Holds one category cell's binding and an optional reference to its adapter, which the adapter's
 * binding step passes to the cell's click listener.
 */
package app.categories

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCategoryBinding

class CategoryViewHolder(
    private val adapter: CategoriesAdapter?,
    private val binding: ItemCategoryBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun getBinding(): ItemCategoryBinding =
        binding

    fun getAdapter(): CategoriesAdapter? =
        adapter
}
