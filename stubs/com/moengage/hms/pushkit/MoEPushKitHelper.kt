// Stand-in for the engagement SDK's Huawei push-kit helper (com.moengage.hms.pushkit.MoEPushKitHelper),
// which no registry serves; only what the app's files call: the token goes on to the push module
// registered with PushManager, and is logged while none is or no SDK instance exists.
package com.moengage.hms.pushkit

import android.content.Context
import app.logger.Logger3
import app.sync.InstanceRegistry
import com.moengage.core.internal.push.PushManager

class MoEPushKitHelper private constructor() {

    fun passPushToken(context: Context, token: String) {
        val handler = PushManager.pushHandler
        if (InstanceRegistry.defaultInstance == null || handler == null) {
            Logger3.print { "PushKit_MoEPushKitHelper passPushToken() : no instance or push module." }
            return
        }
        handler.onNewToken(context, token)
    }

    companion object {
        private val helper by lazy { MoEPushKitHelper() }

        @JvmStatic
        fun getInstance(): MoEPushKitHelper = helper
    }
}
