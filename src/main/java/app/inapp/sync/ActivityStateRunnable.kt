package app.inapp.sync

import android.app.Activity
import inapp.InAppConfigChangeHandler

/**
 * Run off the main thread when an activity starts: [kind] 0 records the activity (its name and
 * orientation) as the screen the shared config-change handler compares later shows against.
 */
class ActivityStateRunnable(val activity: Activity, val kind: Int) : Runnable {
    override fun run() {
        val handler = InAppConfigChangeHandler.instance ?: synchronized(InAppConfigChangeHandler::class.java) {
            InAppConfigChangeHandler.instance ?: InAppConfigChangeHandler(0).also { InAppConfigChangeHandler.instance = it }
        }
        handler.configMeta.activityName = activity.javaClass.name
        handler.configMeta.orientation = activity.resources.configuration.orientation
    }
}
