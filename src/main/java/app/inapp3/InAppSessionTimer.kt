package app.inapp3

import app.models.SdkInstance

/**
 * Times the in-app session of one instance: each app start records when the app came to the
 * foreground.
 */
class InAppSessionTimer {
    @Volatile
    var lastForegroundTime = 0L

    fun onAppForeground(sdkInstance: SdkInstance) {
        lastForegroundTime = System.currentTimeMillis()
        sdkInstance.logger.log { "InApp_9.2.1_InAppSessionTimer onAppForeground() : $lastForegroundTime" }
    }
}
