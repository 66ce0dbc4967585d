package layout

import android.view.ViewGroup

/** Suppresses or resumes layout passes of a view group. */
object LayoutSuppression {
    fun suppressLayout(group: ViewGroup, suppress: Boolean) {
        group.suppressLayout(suppress)
    }
}
