// Stand-in for the engagement SDK core's hold of the push modules
// (com.moengage.core.internal.push.PushManager), which no registry serves: when it loads, it loads the
// push module's handler (the push base stand-in, which hands on to the project's own push copy).
package com.moengage.core.internal.push

import android.content.Context
import app.logger.Logger3
import app.sdk.messages.MessageSupplier

object PushManager {

    /**
     * What the core asks of the push module.
     */
    interface PushHandler {
        fun isFromMoEngagePlatform(payload: Map<String, String>): Boolean
        fun onPushPayload(context: Context, payload: Map<String, String>)
        fun onNewToken(context: Context, token: String)
    }

    @Volatile
    @JvmStatic
    var pushHandler: PushHandler? = loadBaseHandler()

    private fun loadBaseHandler(): PushHandler? = try {
        Class.forName("com.moengage.pushbase.internal.PushBaseHandlerImpl").getDeclaredConstructor().newInstance() as PushHandler
    } catch (t: Throwable) {
        Logger3.print(2, t, null, MessageSupplier(24), 4)
        null
    }

    /**
     * What the core asks of the FCM module: to fetch and send the push token again.
     */
    interface FcmHandler {
        fun registerForPushToken(context: Context)
    }

    @Volatile
    @JvmStatic
    var fcmHandler: FcmHandler? = null
}
