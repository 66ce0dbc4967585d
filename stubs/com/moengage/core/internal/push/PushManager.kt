// Stand-in for the engagement SDK core's hold of the push modules
// (com.moengage.core.internal.push.PushManager), which no registry serves: the project's own push
// copy registers its handler here when it is joined; until then push calls are only logged.
package com.moengage.core.internal.push

import android.content.Context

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
    var pushHandler: PushHandler? = null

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
