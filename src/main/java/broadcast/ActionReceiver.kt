package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.receiver.BaseReceiverBridge

/**
 * A receiver registered at run time; kind 5 hands each broadcast to the BaseReceiverBridge that
 * registered it.
 */
class ActionReceiver(val target: Any?, val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            5 -> (target as BaseReceiverBridge).onChange()
        }
    }
}
