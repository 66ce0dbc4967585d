package app.runnables

import android.view.View
import android.view.accessibility.AccessibilityEvent

/**
 * A task posted on [view] after a list row's click and the list's redraw; kind 2 (the branch
 * list's row) announces the row's new selection.
 */
class PostDelayedRunnable(@JvmField val view: View, @JvmField val kind: Int) : Runnable {
    override fun run() {
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
    }
}
