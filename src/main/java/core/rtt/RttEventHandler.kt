/*
 * Receives notifier events for one SDK instance and logs each one. For SHOW_RTT events it passes
 * the event's payload to the in-app handler to display a real-time trigger; other event types are
 * only logged.
 */
package core.rtt

import android.content.Context
import app.data.CampaignManager
import app.dispatch3.ActionDispatcher
import Yd.SwitchedFunction0
import app.logger.Logger
import app.logging.notifier.EventData
import app.logging.notifier.EventType
import app.models.SdkInstance

class RttEventHandler(
    val context: Context,
    val sdkInstance: SdkInstance
) {
    fun handleEvent(data: EventData) {
        try {
            Logger.log(sdkInstance.logger, 0, null, null, SwitchedFunction0(1, this, data))
            when (data.type) {
                EventType.SHOW_RTT -> {
                    CampaignManager.getInAppHandler(sdkInstance).showRealTimeTrigger(context, data.eventData)
                }
                else -> {
                }
            }
        } catch (throwable: Throwable) {
            // Any failure, including one thrown by the in-app handler, is logged and swallowed, so
            // the caller never sees an exception.
            Logger.log(sdkInstance.logger, 1, throwable, null, ActionDispatcher(this, 11))
        }
    }

}
