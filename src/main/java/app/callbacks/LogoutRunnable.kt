package app.callbacks

import app.data2.LogoutData
import app.dispatch2.PushActionHandler

/** Runs on the main thread once a logout finished, for the listeners the app registered. */
class LogoutRunnable(val logoutData: LogoutData, val handler: PushActionHandler) : Runnable {
    override fun run() {
        handler.sdkInstance.logger.log { "Core_LogoutHandler notifyLogoutCompleteListener() : $logoutData" }
    }
}
