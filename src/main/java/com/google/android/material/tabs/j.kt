package com.google.android.material.tabs

import android.view.View
import androidx.navigation.fragment.AbstractListDetailFragment
import androidx.recyclerview.widget.RecyclerView
import app.work.dispatch.RecyclerHolder
import list.ItemAdapter
import list.ScrollToRunnable
import app.tasks2.DeferredRunnable
import v4.DetailState

/**
 * The mode chooses which layout reaction runs. Target and source are cast differently in each
 * mode.
 */
class j(
    @JvmField val mode: Int,
    @JvmField val target: Any,
    @JvmField val source: Any
) : View.OnLayoutChangeListener {

    /**
     * Mode 1 takes the detail state as target and the fragment as source.
     */
    constructor(fragment: AbstractListDetailFragment, detailState: DetailState) : this(1, detailState, fragment)

    override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // The mode picks which layout reaction this listener performs.
        when (mode) {
            0 -> {
                if ((source as View).visibility == View.VISIBLE) {
                    (target as k_2).c(source)
                }
            }
            1 -> {
                // The listener detaches itself first, so the enabled state is set once, on the
                // first layout only.
                view!!.removeOnLayoutChangeListener(this)
                val enableableView = (source as AbstractListDetailFragment).t!!
                val detailState = target as DetailState
                enableableView.setEnabled(detailState.slideable && detailState.isOpen())
            }
            2 -> {
                // This fires only when the layout shrank and the holder is the last adapter item.
                // Posting delays the work until after this layout pass.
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
}
