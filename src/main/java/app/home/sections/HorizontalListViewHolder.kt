/*
 * Holds a row that shows a TestimonialsAdapter as a horizontal list. The list has stable ids, a
 * fixed size and a ten-view cache, and it snaps so one page settles at a time; the row gets 12dp
 * side padding.
 */
package app.home.sections

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.home.adapters.TestimonialsAdapter
import app.ui.binding.HorizontalRecyclerBinding
import app.util4.dpToPx

class HorizontalListViewHolder(val binding: HorizontalRecyclerBinding) : RecyclerView.ViewHolder(binding.root) {
    val adapter: TestimonialsAdapter = TestimonialsAdapter()

    init {
        adapter.setHasStableIds(true)

        binding.recyclerView.apply {
            this.adapter = this@HorizontalListViewHolder.adapter
            // reverseLayout is false, so items run from start to end.
            layoutManager =   LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            // Snap the horizontal list to its items
            PagerSnapHelper().attachToRecyclerView(this)

            // Pads the row's root, not the list, even though this runs inside the list's apply
            // block.
            binding.root.setPadding(dpToPx(12f), 0, dpToPx(12f), 0)
        }
    }
}
