/*
 * Routes key events for two owners by kind. Kind 0 turns a back-key press on the in-app container
 * into a dismiss action, and every other kind hides the keyboard on Enter in the edit text.
 * Returning true consumes the event, and false lets it go on to other handlers.
 */
package app.common

import android.view.KeyEvent
import android.view.View
import app.actions.DismissAction
import app.binding.utils.KeyboardUtils
import actiontype.ActionType
import app.inapp3.ActionHandler
import app.inapp3.InAppManager
import com.elmerio.views.widgets.ElmerioEditText

// Key listener shared by the in-app container (kind 0) and ElmerioEditText (other kinds).
class KeyPressListener(val t: Any, val kind: Int) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        when (kind) {
            0 -> {
                val self = t as HtmlInAppView
                val sdkInstance = self.sdkInstance
                try {
                    sdkInstance.logger.log(message = MessageBuilder(self, keyCode, event, 0))
                    // A null event makes event!! throw, and the catch logs it, so the event falls
                    // through as not handled.
                    if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                        sdkInstance.logger.log(message = HtmlInAppLogMessage(self, 2))
                        val view = self.view
                            ?: return true
                        ActionHandler(InAppManager.requireCurrentActivity(), sdkInstance).onActionPerformed(
                            view, DismissAction(ActionType.DISMISS), self.payload
                        )
                        return true
                    }
                } catch (throwable: Throwable) {
                    sdkInstance.logger.log(logLevel = 1, throwable = throwable, message = HtmlInAppLogMessage(self, 3))
                }
                return false
            }
            else -> {
                val self = t as ElmerioEditText
                // Only the Enter press (ACTION_DOWN) is consumed, and the matching ACTION_UP
                // returns false.
                if (event != null && event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    KeyboardUtils.hideKeyboard(self)
                    return true
                }
                return false
            }

        }
    }
}
