package app.data

import android.content.Context
import app.inapp3.SdkInstanceRegistry
import app.models.SdkInstance

/** The in-app module's entry for one SDK instance. */
class InAppHandler(val sdkInstance: SdkInstance) {
    /**
     * Initialises the in-app module for the instance: its state, controller and repository are
     * created and registered once (later calls reuse them).
     */
    fun initialize(context: Context, isBackground: Boolean) {
        SdkInstanceRegistry.getStateStore(sdkInstance)
        SdkInstanceRegistry.getSyncController(sdkInstance)
        SdkInstanceRegistry.getDeliveryController(context, sdkInstance)
    }

    /** Shows the real-time trigger's eligible campaigns through the instance's in-app controller. */
    fun showRealTimeTrigger(context: Context, eligibleCampaigns: LinkedHashMap<*, *>) {
        SdkInstanceRegistry.getSyncController(sdkInstance).showTriggerBasedCampaigns(context, eligibleCampaigns)
    }
}
