package app.work.dispatch

import androidx.recyclerview.widget.RecyclerView

/**
 * A list owner that keeps the last completely visible position of its list and the one before
 * it; the scroll listener's kind 2 updates both on each scroll.
 */
interface RecyclerHolder {
    var previousVisible: Int
    var lastVisible: Int

    /** The owner's list. */
    val recyclerView: RecyclerView

    /** The position the owner follows: its list's last completely visible one. */
    val position: Int
        get() = lastVisible
}
