/*
 * Runs one layout-time task chosen by scrollTarget on the object held in view, which is cast to
 * the type that mode expects. Mode 0 sizes a banner image, 1 scrolls a horizontal strip to one
 * end, 2 syncs a preference fragment's back callback with its sliding pane, 3 realigns a
 * navigation item's badge, and any other value calls update on an AutoSizeHelper. Modes 0, 1 and 2
 * unregister on their first call; 3 and the default keep running on every layout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.categories.ui

import android.graphics.Rect
import android.view.View
import android.widget.HorizontalScrollView
import androidx.preference.PreferenceHeaderFragmentCompat
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import autosize.AutoSizeHelper
import com.google.android.material.imageview.ShapeableImageView
import app.util4.LayoutSize
import app.util4.ProductUtils
import app.util4.isArabicLocale
import app.util4.createLayoutSizeDefault
import android.widget.FrameLayout
import com.google.android.material.navigation.NavigationBarItemView as TooltipHost

class LayoutChangeListener(
    val view: Any,
    val scrollTarget: Int,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        when (scrollTarget) {
            0 -> {
                // Removing the listener first makes this a one-shot: the height comes from the
                // first real width, and the layout triggered by setting layoutParams does not run
                // it again.
                v.removeOnLayoutChangeListener(this)
                val imageView = view as ShapeableImageView
                val width = imageView.width.toFloat()
                // height is 7/16 of the width
                val h = (width - 0.5625f * width).toInt()
                imageView.layoutParams = createLayoutSizeDefault(
                    size = LayoutSize.FILL,
                    height = h
                )
            }
            1 -> {
                val scrollView = view as HorizontalScrollView
                scrollView.removeOnLayoutChangeListener(this)
                if (ProductUtils.isArabicLocale()) {
                    scrollView.fullScroll(66)
                } else {
                    scrollView.fullScroll(17)
                }
            }
            2 -> {
                v.removeOnLayoutChangeListener(this)
                val fragment = view as PreferenceHeaderFragmentCompat
                val callback = fragment.onBackPressedCallback
                // The back callback is enabled only while the pane is both slideable and open; in
                // any other state back presses pass to other handlers.
                callback!!.isEnabled = (fragment.requireView() as SlidingPaneLayout).isSlideable &&
                    (fragment.requireView() as SlidingPaneLayout).isOpen
            }
            3 -> {
                val host = view as TooltipHost
                // The listener sits on the item's icon, so the icon is v.
                val anchor = v
                if (anchor.visibility == View.VISIBLE) {
                    val indicator = host.badge
                    if (indicator != null) {
                        val rect = Rect()
                        // The badge bounds are set to the icon's drawing rect and its coordinates
                        // are recomputed against the icon, so it follows the icon after each
                        // layout; a hidden icon or a missing badge leaves it untouched.
                        anchor.getDrawingRect(rect)
                        indicator.setBounds(rect)
                        indicator.updateBadgeCoordinates(anchor, null as FrameLayout?)
                    }
                }
            }
            else -> {
                val prefHelper = view as AutoSizeHelper
                prefHelper.update()
            }
        }
    }
}
