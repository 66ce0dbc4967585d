// Stand-in for the engagement SDK's push receiver (com.moengage.pushbase.internal.MoEPushReceiver), which no
// registry serves: a snoozed push's broadcast ("MOE_ACTION_SHOW_NOTIFICATION") is handed to the project's
// own push helper copy, which shows it again.
package com.moengage.pushbase.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.dispatch2.PushHelper

class MoEPushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "MOE_ACTION_SHOW_NOTIFICATION") return
        val extras = intent.extras ?: return
        PushHelper.getInstance().handlePushPayload(context, extras)
    }

    val tag = "PushBase_9.2.1_MoEPushReceiver"

    /** The receiver's log lines for the steps of [onReceive], which the app's merged log suppliers return. */
    companion object {
        @JvmStatic
        fun c(receiver: MoEPushReceiver): String = receiver.tag + " onReceive() : Will process the broadcast."

        @JvmStatic
        fun a(receiver: MoEPushReceiver): String = receiver.tag + " onReceive() : "

        @JvmStatic
        fun e(receiver: MoEPushReceiver): String = receiver.tag + " onReceive() : Not a show-notification broadcast."

        @JvmStatic
        fun d(receiver: MoEPushReceiver): String = receiver.tag + " onReceive() : Broadcast without extras."

        @JvmStatic
        fun g(receiver: MoEPushReceiver, action: String): String = receiver.tag + " onReceive() : Action: " + action

        @JvmStatic
        fun b(receiver: MoEPushReceiver, action: String): String = receiver.tag + " onReceive() : Will show the notification again, action: " + action

        @JvmStatic
        fun f(receiver: MoEPushReceiver, action: String): String = receiver.tag + " onReceive() : Ignoring action: " + action
    }
}
