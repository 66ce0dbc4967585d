/*
 * Builds the page indicator items for the slider, each row a DotIndicatorItem. A labeled item is a
 * 30 dp square holding a white page number. Otherwise it is a small rounded dot whose size depends
 * on the configured indicator style. Binding only sets the page number and, once, the active state
 * of the first item.
 */
package app.productimages.slider

import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.views.widgets.ElmerioTextView
import app.util4.AppStyleConfig
import app.util4.DimensionUnit
import app.util4.createLayoutSize
import android.graphics.Color
import app.util4.UiHelpers
import app.util4.dpToPx
import app.util4.setMargins
import app.util4.toPixels

class SliderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<Any>()

    /**
     * Must be set before rows are created: onCreateViewHolder reads it for size and layout and
     * copies it into each item's slides.
     */
    var labeled: Boolean = false

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context = parent.context
        val item = DotIndicatorItem(context)
        item.slides = labeled
        // Labeled takes precedence over the style: 30 dp, else 8 dp for the animated-dot style,
        // else 6 dp.
        val size = when {
            labeled -> dpToPx(30.0f)
            AppStyleConfig.sliderIndicatorType == ComponentsStyle.IndicatorType.DotedAnimation -> dpToPx(8.0f)
            else -> dpToPx(6.0f)
        }
        item.layoutParams = createLayoutSize(defaultWidth = size, defaultHeight = size)
        if (item.slides) {
            val bottomMargin = dpToPx(12.0f)
            val sideMargin = dpToPx(4.0f)
            item.setMargins(sideMargin, 0, sideMargin, bottomMargin)
            val label = ElmerioTextView(item.context, null)
            label.layoutParams = createLayoutSize(defaultWidth = size, defaultHeight = size)
            label.textSize = 14.0f
            label.setTextColor(label.context.getColor(android.R.color.white))
            label.background = null
            label.gravity = Gravity.CENTER
            item.pageNumberView = label
            item.addView(label)
        } else {
            // A 180 dp corner radius is far larger than the 6 or 8 dp dot, so its corners are
            // fully rounded.
            item.background = UiHelpers.createCornerDrawable(
                0,
                Color.WHITE,
                toPixels(180.0f, DimensionUnit.DP),
                item.context.getColor(2131100072),
            )
        }
        return SliderViewHolder(theView = item)
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position is its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int = position


    /**
     * Only the first bind of position 0 marks it active; later highlighting is left to the scroll
     * listener.
     */
    var firstBindPending = true

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as SliderViewHolder
        if (firstBindPending && position == 0) {
            viewHolder.theView.applyState(true)
            firstBindPending = false
        }

        viewHolder.theView.setPageNumber(position + 1)
    }
}
