// Stand-in for the engagement SDK's rich-push alarm receiver
// (com.moengage.richnotification.internal.MoERichPushReceiver), which no registry serves. The app's files
// only name its class, as the target of the timer and progress alarms that RichPushHelper sets and cancels;
// the work the SDK does on those alarms is the project's own copy (app/callbacks2/SwitchRunnable, kind 27).
package com.moengage.richnotification.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class MoERichPushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
