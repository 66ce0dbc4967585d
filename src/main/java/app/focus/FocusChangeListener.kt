package app.focus

import android.view.View
import app.common.DeferredAction
import app.common.HtmlInAppView

/**
 * Reports focus changes of an HTML in-app's container to its instance's log.
 */
class FocusChangeListener(val target: Any, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val self = target as HtmlInAppView
        self.sdkInstance.logger.log(message = DeferredAction(self, view, hasFocus, 0))
    }
}
