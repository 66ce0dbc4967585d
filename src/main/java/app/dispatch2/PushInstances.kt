/*
 * Keeps one push handler, notification manager and notification repository per SDK instance, keyed
 * by instance id and created on first request. Each getter locks the PushInstances class, so
 * concurrent first calls for one id create a single entry.
 */
package app.dispatch2

import android.content.Context
import app.campaign2.SdkUtils
import app.models.SdkInstance
import app.push.NotificationRepository
import app.push.PushHandler
import app.push.PushLocalRepository
import com.moengage.pushbase.push.PushMessageListener

object PushInstances {

    val firebaseHandlers = LinkedHashMap<String, NotificationRepository>()

    val pushListeners = LinkedHashMap<String, PushHandler>()

    val controllers = LinkedHashMap<String, PushNotificationManager>()

    fun getPushListener(sdkInstance: SdkInstance): PushHandler =
        synchronized(PushInstances::class.java) {
            synchronized(PushInstances::class.java) {
                pushListeners.getOrPut(sdkInstance.instanceMeta.instanceId) {
                    // The listener is set before the handler is stored, so callers never get a
                    // handler without one.
                    PushHandler().also { it.pushListener = PushMessageListener() }
                }
            }
        }

    fun getController(sdkInstance: SdkInstance): PushNotificationManager = synchronized(this::class.java) {
        synchronized(this::class.java) {
            controllers.getOrPut(sdkInstance.instanceMeta.instanceId) {
                PushNotificationManager(sdkInstance)
            }
        }
    }

    fun getFirebaseHandler(context: Context, sdkInstance: SdkInstance): NotificationRepository = synchronized(this::class.java) {
        synchronized(this::class.java) {
            firebaseHandlers.getOrPut(sdkInstance.instanceMeta.instanceId) {
                // Runs only on the first request for an id; later calls return the stored
                // repository whatever context they pass.
                val pushWorker = PushLocalRepository(SdkUtils.getAppContext(context), sdkInstance)
                NotificationRepository(pushWorker, sdkInstance)
            }
        }
    }
}
