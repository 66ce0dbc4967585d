package app.notification.rich

import android.content.Context
import android.os.Bundle
import app.logger.Logger3 as Logger2
import app.messages.LazyMessageSupplier
import app.models.SdkInstance
import com.moengage.richnotification.internal.RichNotificationHandlerImpl

/**
 * Contains utils related to rich push notification.
 *
 */
object RichNotificationUtils {

    /**
     * Reflection inside a catch of Throwable means any failure to create the handler leaves it
     * null, rather than failing initialisation of this object.
     */
    @JvmField
    val handler: RichNotificationHandlerImpl? = try {
        RichNotificationHandlerImpl::class.java.newInstance()
    } catch (e: Throwable) {
        // Log the failed instantiation; the handler stays null
        Logger2.print(3, null, null, LazyMessageSupplier(1), 6)
        null
    }

    /**
     * Dismiss the notification that has the following payload.
     *
     * @param context Context of the application.
     * @param payload Payload of the notification.
     */
    @JvmStatic
    fun dismissNotification(context: Context, payload: Bundle, sdkInstance: SdkInstance) {
        // Does nothing when the handler could not be created.
        handler?.onNotificationDismissed(context, payload, sdkInstance)
    }
}
