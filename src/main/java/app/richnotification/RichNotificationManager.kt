package app.richnotification

import android.content.Context
import app.models.SdkInstance
import app.notification.NotificationBundle
import app.notification.rich.RichNotificationUtils
import app.payload.NotificationPayload

/**
 * The rich notification module, when one is registered (the handler RichNotificationUtils loads): it tells
 * which templates it can build and builds them on a push's notification.
 */
object RichNotificationManager {
    interface Handler {
        fun isTemplateSupported(context: Context, payload: NotificationPayload, sdkInstance: SdkInstance): Boolean

        /** Builds the push's template on [metaData]'s notification builder; false when it built none. */
        fun buildTemplate(context: Context, metaData: NotificationBundle, sdkInstance: SdkInstance): Boolean
    }

    @Volatile
    @JvmField
    var handler: Handler? = RichNotificationUtils.handler
}
