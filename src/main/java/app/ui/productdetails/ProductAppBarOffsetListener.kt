/*
 * Moves the product header's top like and share buttons as the app bar scrolls, in one of two
 * styles. With the NewDesign product details style, the buttons slide in once when the bar fully
 * collapses and are hidden again as soon as it leaves that state. The shared topButtonsPending
 * flag in ProductDetailsContext lets the entrance run once per collapse. Any other style, or none,
 * fades the like button and shifts the share button in proportion to the scroll.
 */
package app.ui.productdetails

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.elmerio.models.appArchitecture.ComponentsStyle
import kotlin.math.abs

class ProductAppBarOffsetListener(
    private val details: ProductDetailsContext,
        ) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBar: AppBarLayout, offset: Int) {
        // Collapsed only when the offset reaches exactly the full scroll range.
        val collapsed = abs(offset) == appBar.totalScrollRange
        val context = details
        val appData = context.appData
        val headerView = context.headerView

        val productDetails = appData.componentsStyle?.productDetails
        if (productDetails?.type == ComponentsStyle.ProductDetailsType.NewDesign) {
            if (collapsed) {
                if (context.topButtonsPending) {
                    val like = headerView.btnLikeProductTop
                    val share = headerView.btnShare

                    like.visibility = View.VISIBLE
                    share.visibility = View.VISIBLE

                    // Set initial translationX (offscreen)
                    val dir = if (headerView.root.layoutDirection == View.LAYOUT_DIRECTION_RTL) -1f else 1f
                    // Starting positions push each button off toward the end side. For example, in
                    // LTR with both buttons 48px wide, share starts at 96 and settles at 48, and
                    // like starts at 48 and settles at 0; in RTL the signs flip.
                    share.translationX = dir * (share.width + like.width).toFloat()
                    like.translationX = dir * like.width.toFloat()
                    // Animate into place
                    share.animate().alpha(1f).translationX(dir * share.width).setDuration(300)
                    like.animate().alpha(1f).translationX(0f).setDuration(300)

                    // Redraw the toolbar background
                    headerView.toolbarBackground.invalidate()
                    context.topButtonsPending = false
                }
            } else {
                context.topButtonsPending = true
                val like = headerView.btnLikeProductTop
                // Hidden only once, so later offsets while expanded skip the repeated visibility
                // changes.
                if (like.visibility != View.GONE) {
                    val share = headerView.btnShare
                    like.visibility = View.GONE
                    share.visibility = View.GONE
                }
            }

        } else {
            // Fraction of the range scrolled; for example, an offset of -150 with a range of 300
            // gives 0.5.
            val alpha = abs(offset.toDouble()).toFloat() / appBar.totalScrollRange
            val like = headerView.btnLikeProductTop
            val share = headerView.btnShare
            like.alpha = alpha
            val dir = if (headerView.root.layoutDirection == View.LAYOUT_DIRECTION_RTL) 1 else -1
            // For example, in LTR with like at 48px, share at 40px and alpha 0.5, share moves to
            // -4.
            share.translationX = dir * (like.width - share.width) * alpha
            // Enabled only once the bar is more than halfway collapsed.
            like.isEnabled = alpha > 0.5
        }
    }

}
