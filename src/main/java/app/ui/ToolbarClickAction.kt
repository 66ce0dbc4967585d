/*
 * Sends a click to one of the toolbar's nullable callbacks, chosen by kind; if that callback is
 * unset, the click does nothing.
 */
package app.ui

import android.view.View
import com.elmerio.models.AdModel
import com.elmerio.views.CustomToolbarView

class ToolbarClickAction(
    val toolbar: CustomToolbarView,
    val kind: Int
) : Function1<Any?, Unit> {

    // The kind selects which toolbar callback runs.
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                // Kinds 0 to 2 need a non-null View argument, or the cast throws.
                param as View
                toolbar.onDisplayBranchesClick?.invoke()
            }
            1 -> {
                param as View
                toolbar.searchClick?.invoke()
            }
            2 -> {
                param as View
                toolbar.onBtnBackClick?.invoke()
            }
            3 -> {
                // Kind 3 expects an AdModel argument, not a View.
                toolbar.onAdClick?.invoke(param as AdModel)
            }
            else -> {
                param as View?
                toolbar.onBtnNotificationClick?.invoke()
            }
        }
    }
}
