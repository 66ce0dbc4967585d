package app.data

import android.content.Context
import app.inapp3.SdkInstanceRegistry
import app.models.SdkInstance
import app.task.TaggedRunnable
import common.DispatchRunnable

/**
 * The in-app module's handler of one SDK instance: it initialises the module for the instance, and
 * hands a real-time trigger's tracked event to its event processor ([actionHandler]) on the
 * instance's task handler (DispatchRunnable kind 21).
 */
class InAppHandler(val sdkInstance: SdkInstance) {
    val actionHandler = EventProcessor(sdkInstance)

    /**
     * Initialises the in-app module for the instance: its state, controller and repository are
     * created and registered once (later calls reuse them).
     */
    fun initialize(context: Context, isBackground: Boolean) {
        SdkInstanceRegistry.getStateStore(sdkInstance)
        SdkInstanceRegistry.getSyncController(sdkInstance)
        SdkInstanceRegistry.getDeliveryController(context, sdkInstance)
    }

    fun showRealTimeTrigger(context: Context, event: DataMapBuilder) {
        sdkInstance.taskHandler.execute(TaggedRunnable("RTT_SHOW_TRIGGER", false, DispatchRunnable(this, context, event, 21)))
    }
}

/** The RTT module's processor of one SDK instance's tracked events (RTT_4.1.0_EventProcessor). */
class EventProcessor(val sdkInstance: SdkInstance)
