/*
 * View holder for a rated-product row that owns a nested list adapter and three nullable click
 * callbacks, which RatingClickAction invokes. At creation it sizes its root to full width and
 * attaches the adapter to its nested list.
 */
package app.features.listeners

import androidx.recyclerview.widget.RecyclerView
import app.decoration.SpacingItemDecoration
import com.elmerio.models.OrderDetailsRating
import app.home.adapters.HomeSectionAdapter
import app.ui.binding.OrderRatingBinding
import app.util4.LayoutSize
import app.util4.createLinearLayoutParams
import app.util4.dpToPx

class RatingProductHolder(val binding: OrderRatingBinding) : RecyclerView.ViewHolder(binding.root) {
    val adapter = HomeSectionAdapter(mode = 2)
    // Each gets the row's rated product and its adapter position.
    var onItemClick: ((OrderDetailsRating.RatingProductModel, Int) -> Unit)? = null
    var onActionClick: ((OrderDetailsRating.RatingProductModel, Int) -> Unit)? = null
    var onSecondaryClick: ((OrderDetailsRating.RatingProductModel, Int) -> Unit)? = null

    init {
        // Must run before the adapter is attached below: RecyclerView rejects changing stable ids
        // once the adapter has registered observers.
        adapter.setHasStableIds(true)
        binding.root.layoutParams = createLinearLayoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP
        )
        binding.recyclerView.apply {
            adapter = this@RatingProductHolder.adapter
            // The guard adds the spacing at most once, putting 16 dp below each nested item.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    SpacingItemDecoration(
                        bottomSpacing = dpToPx(16f)
                    )
                )
            }
        }
    }
}
