package app.sync

import android.content.Context
import app.models.SdkInstance
import app.tasks4.ReportTriggerPoint
import app.tasks4.TrackEventTask

/** Sends the instance's tracked data to the SDK's server for a sync of [SyncType]. */
object DataSync {
    @JvmStatic
    fun syncData(context: Context, sdkInstance: SdkInstance, syncType: SyncType, shouldAuthenticateRequest: Boolean) {
        val triggerPoint = when (syncType) {
            SyncType.USER_LOGOUT -> ReportTriggerPoint.USER_LOGOUT
            SyncType.FORCE_LOGOUT -> ReportTriggerPoint.FORCE_LOGOUT
            else -> ReportTriggerPoint.APP_BACKGROUND
        }
        TrackEventTask.sync(context, sdkInstance, triggerPoint, shouldAuthenticateRequest)
    }
}
