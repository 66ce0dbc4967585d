package app.data

import android.content.Context
import app.models.SdkInstance
import app.task.TaggedRunnable
import common.DispatchRunnable

/**
 * The real-time trigger (RTT) module's handler of one SDK instance: a tracked event is handed to
 * its event processor ([actionHandler]) on the instance's task handler (DispatchRunnable kind 21).
 */
class InAppHandler(val sdkInstance: SdkInstance) {
    val actionHandler = EventProcessor(sdkInstance)

    fun showRealTimeTrigger(context: Context, event: DataMapBuilder) {
        sdkInstance.taskHandler.execute(TaggedRunnable("RTT_SHOW_TRIGGER", false, DispatchRunnable(this, context, event, 21)))
    }
}

/** The RTT module's processor of one SDK instance's tracked events (RTT_4.1.0_EventProcessor). */
class EventProcessor(val sdkInstance: SdkInstance)
