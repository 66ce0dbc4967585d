// Stand-in for the engagement SDK's public push helper (com.moengage.pushbase.MoEPushHelper), which
// no registry serves; only what the app's files call, handed on to the push module registered with
// PushManager.
package com.moengage.pushbase

import app.logger.Logger3
import com.moengage.core.internal.push.PushManager

class MoEPushHelper private constructor() {

    /**
     * True when the push module takes the payload as its own.
     */
    fun isFromMoEngagePlatform(payload: Map<String, String>): Boolean {
        val handler = PushManager.pushHandler
        if (handler == null) {
            Logger3.print(2) { "PushBase_MoEPushHelper isFromMoEngagePlatform() : push module not present." }
            return false
        }
        return handler.isFromMoEngagePlatform(payload)
    }

    companion object {
        private val helper by lazy { MoEPushHelper() }

        @JvmStatic
        fun getInstance(): MoEPushHelper = helper
    }
}
