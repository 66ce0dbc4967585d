package app.richnotification

import android.content.Context
import app.models.SdkInstance
import app.payload.NotificationPayload

/** The rich notification module, when one is registered: it tells which templates it can build. */
object RichNotificationManager {
    interface Handler {
        fun isTemplateSupported(context: Context, payload: NotificationPayload, sdkInstance: SdkInstance): Boolean
    }

    @Volatile
    @JvmField
    var handler: Handler? = null
}
