package sdkcore

import android.content.Context
import app.dispatch2.PushActionHandler
import app.sync.CoreController

/**
 * Work of the SDK core controller of one instance, run on its task handler; kind 3 (LOGOUT_USER)
 * logs the user out of the instance, not forced.
 */
class ControllerTask(val controller: CoreController, val context: Context, val kind: Int) : Runnable {
    override fun run() {
        PushActionHandler(controller.sdkInstance, 0).logout(context, false)
    }
}
