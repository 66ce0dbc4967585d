// Stand-in for the engagement SDK's public FCM helper (com.moengage.firebase.MoEFireBaseHelper),
// which no registry serves; only what the app's files call, handed on to the push module
// registered with PushManager.
package com.moengage.firebase

import android.content.Context
import app.logger.Logger3
import com.moengage.core.internal.push.PushManager

class MoEFireBaseHelper private constructor() {

    fun passPushPayload(context: Context, payload: Map<String, String>) {
        val handler = PushManager.pushHandler
        if (handler == null) {
            Logger3.print(2) { "FCM_MoEFireBaseHelper passPushPayload() : push module not present." }
            return
        }
        handler.onPushPayload(context, payload)
    }

    fun passPushToken(context: Context, token: String) {
        val handler = PushManager.pushHandler
        if (handler == null) {
            Logger3.print(2) { "FCM_MoEFireBaseHelper passPushToken() : push module not present." }
            return
        }
        handler.onNewToken(context, token)
    }

    companion object {
        private val helper by lazy { MoEFireBaseHelper() }

        @JvmStatic
        fun getInstance(): MoEFireBaseHelper = helper
    }
}
