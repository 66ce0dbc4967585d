/*
 * Reacts to scrolling in one of three ways chosen by kind, casting helper and owner to what that
 * kind needs. Kinds 0 and 1 wait for the list to go idle, ask the SnapHelper for the snapped child
 * and reduce its adapter position modulo the real list size, since those sliders repeat. Kind 0
 * moves the thumbnail highlight in the zoom sheet and kind 1 moves the isSelected flag among
 * option values. Each ignores one settle while its owner flag is false, then sets the flag back to
 * true; SliderUpdateHandler clears isZoomEnabled before a programmatic scroll. Kind 2 records the
 * last fully visible position on every scroll.
 */
package app.productimages.thumbnails

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccess
import androidx.recyclerview.widget.SnapHelper as Y_2
import app.ui.productdetails.ProductDetailsContext
import app.work.dispatch.RecyclerHolder
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomSheetFragment
import com.elmerio.models.ProductOption

class ScrollListener private constructor(
    private val kind: Int,
    private val helper: Any,
    private val owner: Any
) : RecyclerView.OnScrollListener() {
    /**
     * Any kind other than 0 or 1 passed here falls to the default super calls.
     */
    constructor(helper: Y_2, owner: Any, kind: Int) : this(kind, helper, owner)
    /**
     * Fixes the kind at 2, so this listener only tracks visible positions.
     */
    constructor(owner: RecyclerHolder, helper: LinearLayoutManager) : this(2, helper, owner)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            // Image slider settled: highlight the matching thumbnail
            0 -> if (newState == RecyclerView.SCROLL_STATE_IDLE) (helper as Y_2).findSnapView(recyclerView.layoutManager)
                ?.let {
                    // A raw position in the repeating range, possibly far beyond the image count.
                    val actualPos = recyclerView.getChildAdapterPosition(it)
                    val fragment = owner as ImageSliderZoomSheetFragment
                    // False means this settle follows a thumbnail tap; it is skipped once and the
                    // flag is restored.
                    if (fragment.isZoomEnabled) {
                        val adapter = fragment.thumbnailsAdapter
                        val realItemCount = adapter.images.size
                        if (realItemCount != 0) {
                            val previous = adapter.selectedPosition
                            // With 4 images and a snapped position of 10, the highlight moves to
                            // 10 % 4 = 2.
                            adapter.selectedPosition = actualPos % realItemCount
                            // Redraws the old thumbnail only when it changed; the current one is
                            // redrawn below either way.
                            if (previous != adapter.selectedPosition) adapter.notifyItemChanged(previous)
                            adapter.notifyItemChanged(adapter.selectedPosition)
                        }
                    } else fragment.isZoomEnabled = true
                }

            // Option slider settled: select the option at the snapped position
            1 -> if (newState == RecyclerView.SCROLL_STATE_IDLE) (helper as Y_2).findSnapView(recyclerView.layoutManager)
                ?.let {
                    val actualPos = recyclerView.getChildAdapterPosition(it)
                    val fragment = owner as ProductDetailsContext
                    // False makes this settle a no-op that only re-arms the flag for the next one.
                    if (fragment.scrollPending) {
                        val adapter = fragment.adapter
                        val realItemCount = adapter.items.size
                        if (realItemCount != 0) {
                            val itemPos = actualPos % realItemCount
                            // Yields -1 when no option value is currently selected.
                            val selected = adapter.items.indexOfFirst { (it as ProductOption.OptionValue).isSelected }
                            // Clears the old selection only when a different option is being
                            // selected.
                            if (selected != -1 && selected != itemPos) {
                                (adapter.items[selected] as ProductOption.OptionValue).isSelected = false
                                adapter.notifyItemChanged(selected)
                            }
                            // When the snapped option is already selected, nothing is changed or
                            // redrawn.
                            if (selected != itemPos) {
                                (adapter.items[itemPos] as ProductOption.OptionValue).isSelected = true
                                adapter.notifyItemChanged(itemPos)
                            }
                        }
                    } else fragment.scrollPending = true
                }

            else -> super.onScrollStateChanged(recyclerView, newState)
        }
    }

    /**
     * Kind 2 records the previous and the current last completely visible position.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            2 -> {
                super.onScrolled(recyclerView, dx, dy)
                val fragment = owner as RecyclerHolder

                // Saved before lastVisible is overwritten, so previousVisible holds the value from
                // the prior scroll event.
                fragment.previousVisible = fragment.lastVisible
                val lm = helper as LinearLayoutManager
                // Scans children from the last index down to 0 and returns the first completely
                // visible one.
                val lastVisible = RecyclerViewAccess.findOneVisibleChild(lm, lm.childCount - 1, -1, true, false)
                // With no completely visible child the position becomes NO_POSITION, which is -1.
                fragment.lastVisible = lastVisible?.let { lm.getPosition(it) } ?: RecyclerView.NO_POSITION
            }

            else -> super.onScrolled(recyclerView, dx, dy)
        }
    }
}
