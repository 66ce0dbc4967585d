/*
 * Reacts to a list's scroll in one of three ways chosen by mode. Mode 0 and any mode other than 1
 * push the list's horizontal scroll percent into the scrollingProgress bar of target, which must
 * then be a ProductsCarouselViewHolder or a MayYouLikeViewHolder respectively, or the cast throws.
 * Mode 1 treats target as the list's FastScroller and recomputes whether each bar is needed, each
 * thumb's size and position, and the scroller's state. The file-level suppression lets it read and
 * write FastScroller's non-public members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home.sections

import androidx.recyclerview.widget.FastScroller
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.viewholders.MayYouLikeViewHolder
import app.util4.getHorizontalScrollPercent

class HomeScrollListener(
    val target: Any,
    val mode: Int,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        when (mode) {
            0 -> {
                super.onScrolled(rv, dx, dy)
                if (rv.layoutManager is LinearLayoutManager) {
                    val vh = target as ProductsCarouselViewHolder
                    vh.binding.scrollingProgress.setProgress(rv.getHorizontalScrollPercent())
                }
            }
            1 -> {
                // Recomputes the fast scroller's thumbs for the new scroll offsets
                val scroller = target as FastScroller
                val offsetX = rv.computeHorizontalScrollOffset()
                val offsetY = rv.computeVerticalScrollOffset()
                val minRange = scroller.mScrollbarMinimumRange
                val verticalRange = scroller.mRecyclerView.computeVerticalScrollRange()
                val height = scroller.mRecyclerViewHeight
                // A bar is needed only when the content is longer than the view and the view is at
                // least the scroller's minimum range.
                scroller.mNeedVerticalScrollbar = verticalRange - height > 0 && height >= minRange
                val horizontalRange = scroller.mRecyclerView.computeHorizontalScrollRange()
                val width = scroller.mRecyclerViewWidth
                val needHorizontal = horizontalRange - width > 0 && width >= minRange
                scroller.mNeedHorizontalScrollbar = needHorizontal
                val needVertical = scroller.mNeedVerticalScrollbar
                if (!needVertical && !needHorizontal) {
                    if (scroller.mState != 0) {
                        scroller.setState(0)
                    }
                } else {
                    if (needVertical) {
                        val h = height.toFloat()
                        // The thumb math is integer. For height 1000, range 4000 and offset 1500,
                        // the center is (500 + 1500) * 1000 / 4000 = 500 and the height is
                        // min(1000, 1000000 / 4000) = 250.
                        scroller.mVerticalThumbCenterY = ((h / 2.0f + offsetY) * h / verticalRange).toInt()
                        scroller.mVerticalThumbHeight = Math.min(height, height * height / verticalRange)
                    }
                    if (scroller.mNeedHorizontalScrollbar) {
                        val w = width.toFloat()
                        scroller.mHorizontalThumbCenterX = ((w / 2.0f + offsetX) * w / horizontalRange).toInt()
                        scroller.mHorizontalThumbWidth = Math.min(width, width * width / horizontalRange)
                    }
                    val state = scroller.mState
                    // Only state 0 or 1 is set to 1; any other state is left as it is.
                    if (state == 0 || state == 1) {
                        scroller.setState(1)
                    }
                }
            }
            else -> {
                super.onScrolled(rv, dx, dy)
                if (rv.layoutManager is LinearLayoutManager) {
                    val vh = target as MayYouLikeViewHolder
                    vh.binding.scrollingProgress.setProgress(rv.getHorizontalScrollPercent())
                }
            }
        }
    }
}
