/*
 * Holds a row that owns a SquareImagesAdapter with stable ids and attaches it to its recycler
 * view, with nested scrolling off and up to ten off-screen item views cached.
 */
package app.home.sections

import androidx.recyclerview.widget.RecyclerView
import app.home.adapters.SectionClickListener
import app.home.adapters.SquareImagesAdapter
import app.ui.binding.RecyclerTextBaseBinding

class CategoryListViewHolder(val binding: RecyclerTextBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    val nestedAdapter: SquareImagesAdapter = SquareImagesAdapter()
    var adapter: SectionClickListener? = null

    init {
        nestedAdapter.setHasStableIds(true)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            isNestedScrollingEnabled = false
            adapter = nestedAdapter
        }
    }

}
