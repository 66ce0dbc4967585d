package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.receiver.BaseReceiverBridge
import tasks.CampaignPathManager

/**
 * A receiver registered at run time, behaving by kind: kind 2 (network changes) has
 * CampaignPathManager kind 7 read the new network type for its observer; kind 5 hands each broadcast
 * to the BaseReceiverBridge that registered it.
 */
class ActionReceiver(@JvmField val target: Any?, @JvmField val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        when (kind) {
            2 -> CampaignPathManager(7, this, context).run()
            5 -> (target as BaseReceiverBridge).onChange()
        }
    }
}
