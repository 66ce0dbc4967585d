// Stand-in for the engagement SDK's public push helper (com.moengage.pushbase.MoEPushHelper), which
// no registry serves; only what the app's files call, handed on to the push module registered with
// PushManager.
package com.moengage.pushbase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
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

    /** Creates the SDK's default notification channel (Android 8 and later). */
    fun setUpNotificationChannels(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel("moe_default_channel", "General", NotificationManager.IMPORTANCE_DEFAULT))
    }

    /** The app requests the notification permission itself; this only logs the request. */
    fun requestPushPermission(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Logger3.print { "PushBase_MoEPushHelper requestPushPermission() : Cannot request permission below Android 13" }
            return
        }
        Logger3.print { "PushBase_MoEPushHelper requestPushPermission() : requested" }
    }

    companion object {
        private val helper by lazy { MoEPushHelper() }

        @JvmStatic
        fun getInstance(): MoEPushHelper = helper
    }
}
