package app.view

import android.view.View

/**
 * Work posted to a view after a click, chosen by kind. Kind 2 lays the clicked row out again once
 * the list's refresh has run.
 */
class ViewTask(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> view.requestLayout()
        }
    }
}
