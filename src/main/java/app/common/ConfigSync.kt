package app.common

import android.content.Context
import app.inapp.sync.ActivityStateRunnable
import app.inapp3.InAppManager
import app.models.SdkInstance

/**
 * Brings the in-app module's record of the screen up to date.
 */
object ConfigSync {
    /**
     * Records the current activity (its name and orientation) as the screen the config-change
     * handler compares later shows against; without a current activity the record stays.
     */
    @JvmStatic
    fun sync(context: Context, sdkInstance: SdkInstance) {
        val activity = InAppManager.getCurrentActivity() ?: return
        sdkInstance.logger.log { "InApp_9.2.1_ConfigurationChangeHandler updateActivityData() : ${activity.javaClass.name}" }
        ActivityStateRunnable(activity, 0).run()
    }
}
