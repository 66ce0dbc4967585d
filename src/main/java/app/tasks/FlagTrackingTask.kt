package app.tasks

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import app.dispatch2.PushActionHandler
import app.sdk.util.BundleUriHelper

/**
 * Push action tasks by [kind]; kind 6 (a snooze) takes the snoozed push's notification away
 * until it is shown again.
 */
class FlagTrackingTask(val context: Context, val handler: PushActionHandler, val payload: Bundle, val kind: Int) : Runnable {
    override fun run() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(BundleUriHelper.getNotificationTag(payload), 17987)
    }
}
