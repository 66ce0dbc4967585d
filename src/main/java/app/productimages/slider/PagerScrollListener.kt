/*
 * Reacts when the image slider stops scrolling. It maps the first visible adapter position onto a
 * page, updates the zoom sheet's thumbnail selection, then moves the page indicator and refreshes
 * either a numeric "n / total" label or the dot list. The indicator's pageIndex keeps the last raw
 * adapter position, which is used to choose the scroll direction. Its pageCount holds the last
 * looped page whose dot was highlighted, so that dot can be cleared on the next page change.
 */
package app.productimages.slider

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.PageChangedCallback
import app.offer.util.MultiTaskRunnable
import app.ui.binding.ImageSliderBinding
import app.ui.binding.ListWithEmptyBinding
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomSheetFragment
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.views.pagerIndicator.PagerIndicator
import app.util4.AppStyleConfig

 /**
  * loopCount is the number of real pages; adapter positions past it repeat, so each is reduced
  * modulo loopCount, and zero leaves the indicator untouched.
  */
 class PagerScrollListener(
    private val indicator: PagerIndicator,
    private val loopCount: Int,
    private val animated: Boolean,
    private val binding:ListWithEmptyBinding,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Only a LinearLayoutManager can report the first visible item; any other manager ends
            // the handler here.
            val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
            // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing is
            // visible; clamping to 0 keeps the modulo and comparisons below non-negative.
            val loopedPosition = lm.findFirstVisibleItemPosition().coerceAtLeast(0)
            // Keeps the thumbnail strip in sync with the current page
            indicator.onPageChangedListener?.let {
                val callback = it as PageChangedCallback
                val fragment = callback.owner as ImageSliderZoomSheetFragment
                val sliderBinding = callback.payload as ImageSliderBinding
                val thumbnailsAdapter = fragment.thumbnailsAdapter
                val previousPosition = thumbnailsAdapter.selectedPosition
                // Example: with loopCount 5 and first visible position 12, thumbnail 2 becomes
                // selected.
                thumbnailsAdapter.selectedPosition =
                    if (loopCount > 0) loopedPosition % loopCount else loopedPosition
                // Only the old and new rows are rebound, so just their strokes change instead of
                // the whole list redrawing.
                thumbnailsAdapter.notifyItemChanged(previousPosition)
                thumbnailsAdapter.notifyItemChanged(thumbnailsAdapter.selectedPosition)
                sliderBinding.thumbnailsList.scrollToPosition(thumbnailsAdapter.selectedPosition)
            }
            // The modulo below would divide by zero with no pages, so the indicator is not
            // updated.
            if (loopCount == 0)
                return

            val position = loopedPosition % loopCount
            // Direction compares raw positions, not looped ones: going from position 9 to 10 with
            // loopCount 5 counts as moving right although the page wraps from 4 to 0.
            if (loopedPosition > indicator.pageIndex) {
                indicator.navigate(position = position, animated = animated, fromLeft = false)
            } else if (loopedPosition < indicator.pageIndex) {
                indicator.navigate(position = position, animated = animated, fromLeft = true)
            }
            indicator.pageIndex = loopedPosition
            // The numeric label replaces the dot update only for the numeric style without
            // animation; the early return skips the dot list.
            if (AppStyleConfig.sliderIndicatorType == ComponentsStyle.IndicatorType.Numeric&&!animated)
            {


                val spannableBuilder = SpannableStringBuilder()
                val boldStyle = StyleSpan(Typeface.BOLD)
                // The page is shown one-based and bold, the total plain: position 2 of 5 gives a
                // bold "3" followed by " / 5".
                spannableBuilder.append("${position+1}")
                spannableBuilder.setSpan(
					/* what = */ boldStyle,
					/* start = */ 0,
					/* end = */ spannableBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableBuilder.append(" / ${loopCount}")

                binding.tvCountIndicator.text=spannableBuilder
                return
            }
            (binding.rvIndicator.findViewHolderForAdapterPosition(indicator.pageCount) as? SliderViewHolder)?.theView?.applyState(false)
            Handler(Looper.getMainLooper()).postDelayed(MultiTaskRunnable(binding, position, 3), 100)
            indicator.pageCount = position
        }
    }
}
