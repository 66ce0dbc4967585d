package app.dispatch2

import app.models.SdkInstance
import com.moengage.pushbase.push.PushMessageListener

/**
 * The push module's handling of notifications of one SDK instance; [pushListener] is told of the
 * notification events.
 */
class PushNotificationManager(val sdkInstance: SdkInstance) {
    val pushListener = PushMessageListener()
}
