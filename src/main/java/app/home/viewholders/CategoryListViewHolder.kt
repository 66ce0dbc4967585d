/*
 * Prepares a section row with a category adapter over the categories list and a second multi-type
 * adapter, which discountAdapter also returns. The row fills its parent's width and wraps its
 * height, and the binder sets the selection callback.
 */
package app.home.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter2
import app.home.adapters.HomeSectionAdapter
import app.ui.binding.SectionTagOffersBinding as TagsOfferBinding
import app.util4.LayoutSize
import app.util4.createLinearLayoutParams

class CategoryListViewHolder(val binding: TagsOfferBinding): RecyclerView.ViewHolder(binding.root) {

    var onCategorySelected: ((Any) -> Unit)? = null
    val categories = arrayListOf<Any>()

    val categoryAdapter = HomeSectionAdapter(categories)
    val categoryDecorationAdapter = MultiTypeAdapter2(9)

    /** The offers adapter's name for the discount table's adapter. */
    val discountAdapter: MultiTypeAdapter2
        get() = categoryDecorationAdapter

    init {
        // Stable ids are set here, before any list observes these adapters, because RecyclerView
        // throws if that setting changes once an adapter has observers.
        categoryAdapter.setHasStableIds(true)
        categoryDecorationAdapter.setHasStableIds(true)
        binding.root.layoutParams = createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }
}
