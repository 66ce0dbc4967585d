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
}
