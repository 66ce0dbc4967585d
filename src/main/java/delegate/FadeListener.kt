package delegate

import android.view.View
import androidx.appcompat.app.AppCompatAccess
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import app.controller.MultiTypeHolder

/**
 * Ends the action mode's fade-out (kind 2): owner is the action-mode callback holder, whose second
 * is the AppCompat delegate that shows the action mode.
 */
class FadeListener(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : ViewPropertyAnimatorListenerAdapter() {

    override fun onAnimationEnd(view: View) {
        val delegate = AppCompatAccess((owner as MultiTypeHolder).second as AppCompatDelegate)
        delegate.actionModeView.visibility = View.GONE
        val popup = delegate.actionModePopup
        if (popup != null) {
            popup.dismiss()
        } else if (delegate.actionModeView.parent is View) {
            ViewCompat.requestApplyInsets(delegate.actionModeView.parent as View)
        }
        delegate.actionModeView.killMode()
        delegate.fadeAnimator.setListener(null)
        delegate.fadeAnimator = null
        ViewCompat.requestApplyInsets(delegate.subDecor)
    }
}
