/*
 * Runs as a no-argument function that only logs a push event: type 0 logs receipt through the
 * listener registered for the manager's instance, and any other type logs an event through the
 * manager's own listener.
 */
package app.dispatch2

import android.content.Context
import android.os.Bundle

class InvokeTask(private val manager: PushNotificationManager, private val context: Context, private val payload: Bundle, private val notificationType: Int) : () -> Unit {

    override fun invoke() {
        when (notificationType) {
            0 -> {
                val pushListener = PushInstances.getPushListener(manager.sdkInstance).pushListener
                pushListener.sdkInstance?.logger?.log { "PushMessageListener : Notification received." }
            }
            else -> {
                val pushListener = manager.pushListener
                pushListener.sdkInstance?.logger?.log { "PushMessageListener : Notification event." }
            }
        }
    }
}
