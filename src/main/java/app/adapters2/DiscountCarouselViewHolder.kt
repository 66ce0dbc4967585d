/*
 * Row holder for a horizontally scrolling nested list. Its init makes the container fill the width
 * and wrap its height, lays the inner list out horizontally with 3dp start and end spacing, and
 * attaches the holder's own adapter. It also makes the discount value view visible.
 */
package app.adapters2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter2
import app.decoration.SpacingItemDecoration
import app.ui.binding.ItemOfferBinding
import app.util4.LayoutSize
import app.util4.createLayoutSize
import app.util4.dpToPx

internal class DiscountCarouselViewHolder(
    val binding: ItemOfferBinding
) : RecyclerView.ViewHolder(
    binding.root
) {
    /**
     * Stable ids are turned on before the adapter is attached, because RecyclerView refuses that
     * change once the adapter has observers.
     */
    val adapter = MultiTypeAdapter2(6).apply { setHasStableIds(true) }

    init {
        binding.container.layoutParams = createLayoutSize(
            LayoutSize.FILL,
            LayoutSize.WRAP
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                SpacingItemDecoration(
                    startSpacing = dpToPx(3.0f),
                    endSpacing = dpToPx(3.0f)
                )
            )
            // The qualified this picks the holder's adapter; a bare name here would mean the
            // RecyclerView's own property.
            adapter = this@DiscountCarouselViewHolder.adapter
        }
        binding.tvDiscountValue.visibility = View.VISIBLE
    }
}
