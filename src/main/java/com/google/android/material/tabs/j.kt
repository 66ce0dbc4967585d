/*
 * One layout-change listener class that serves several jobs, selected by the integer mode, with
 * target and source cast to different types in each branch. Mode 0 refreshes a tab view's badge
 * bounds when its anchor view is visible. Mode 1 runs once and sets a list-detail fragment's back
 * callback from the sliding pane's state. Mode 2 and every other mode post work to a RecyclerView,
 * so the reaction runs after the current layout pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.material.tabs

import android.view.View
import androidx.navigation.fragment.AbstractListDetailFragment
import androidx.recyclerview.widget.RecyclerView
import app.work.dispatch.RecyclerHolder
import list.ItemAdapter
import list.ScrollToRunnable
import tasks.DeferredRunnable
import androidx.slidingpanelayout.widget.SlidingPaneLayout as DetailState
import com.google.android.material.tabs.TabLayout.TabView as k_2

class j(
    @JvmField val mode: Int,
    @JvmField val target: Any,
    @JvmField val source: Any
) : View.OnLayoutChangeListener {

    /**
     * Builds a mode-1 listener, with the pane state as target and the fragment as source, matching
     * the casts in that branch.
     */
    constructor(fragment: AbstractListDetailFragment, detailState: DetailState) : this(1, detailState, fragment)

    override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // The mode picks which layout reaction this listener performs.
        when (mode) {
            0 -> {
                // Only visible anchors update the badge.
                if ((source as View).visibility == View.VISIBLE) {
                    tryUpdateBadgeDrawableBounds(target as k_2, source)
                }
            }
            1 -> {
                // Removes itself first, so this branch acts on the first layout after registration
                // only.
                view!!.removeOnLayoutChangeListener(this)
                val enableableView = (source as AbstractListDetailFragment).onBackPressedCallback!!
                val detailState = target as DetailState
                // The back callback is live only while the pane is slideable and open; for
                // example, an open pane that is not slideable leaves it disabled.
                enableableView.isEnabled = detailState.isSlideable && detailState.isOpen()
            }
            2 -> {
                // Fires when the view's bottom edge moved up and the holder shows the last item,
                // e.g. bottom 1800 to 1200 with itemCount 10 and position 9.
                if ((bottom < oldBottom) && ((source as ItemAdapter).itemCount - 1 ==
                        (target as RecyclerHolder).position)) {
                    (target.recyclerView as RecyclerView).post(DeferredRunnable(target, 1, 3))
                }
            }
            else -> {
                ((target as RecyclerHolder).recyclerView as RecyclerView).post(
                    ScrollToRunnable(this, oldTop, top))
            }
        }
    }

    private companion object {
        /** TabView's own (private) update of its badge's bounds around the anchor view. */
        fun tryUpdateBadgeDrawableBounds(tabView: k_2, anchor: View) {
            // getDeclaredMethod searches only methods declared on k_2 itself and throws
            // NoSuchMethodException if none matches; setting isAccessible lets invoke call a
            // private method.
            val method = k_2::class.java.getDeclaredMethod("tryUpdateBadgeDrawableBounds", View::class.java)
            method.isAccessible = true
            method.invoke(tabView, anchor)
        }
    }
}
