/*
 * Holds a row whose content is a nested list: it creates its own StoreFeaturesAdapter with stable
 * ids, attaches it to the bound recycler view with nested scrolling off, and pads the row by 12dp
 * on each side.
 */
package app.home.sections

import androidx.recyclerview.widget.RecyclerView
import app.home.adapters.StoreFeaturesAdapter
import app.ui.binding.RecyclerTextBaseBinding
import app.util4.dpToPx

class BannerListViewHolder(val binding: RecyclerTextBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    val adapter: StoreFeaturesAdapter = StoreFeaturesAdapter()

    init {
        adapter.setHasStableIds(true)
        binding.root.setPadding(dpToPx(12f), 0, dpToPx(12f), 0)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(3)
            isNestedScrollingEnabled = false
            adapter = this@BannerListViewHolder.adapter
        }
    }
}
