package app.controller

import android.os.Handler
import android.os.Message
import app.snackbar.SnackbarRecord

/**
 * Callbacks by [kind]; kind 2 is the snackbar manager's handler callback: message 0 is a shown
 * bar's timeout, which dismisses it (event 2, timeout) while it is still current or next.
 */
class ControllerHolder(@JvmField val target: Any?, @JvmField val kind: Int) : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        if (message.what != 0) {
            return false
        }
        val manager = target as NotificationPayloadHelper
        val record = message.obj as SnackbarRecord
        synchronized(manager.context!!) {
            if (manager.payload === record || manager.textContent === record) {
                manager.cancelSnackbar(record, 2)
            }
        }
        return true
    }
}
