package app.data

import android.content.Context
import app.models.SdkInstance
import rttcampaign.CampaignProcessor

/** The real-time trigger (RTT) module's handler and controller of each SDK instance, made on first use. */
object CampaignManager {
    private val handlers = LinkedHashMap<String, InAppHandler>()
    private val controllers = LinkedHashMap<String, CampaignProcessor>()

    fun getInAppHandler(sdkInstance: SdkInstance): InAppHandler =
        synchronized(handlers) {
            handlers.getOrPut(sdkInstance.instanceMeta.instanceId) { InAppHandler(sdkInstance) }
        }

    fun controllerFor(context: Context, sdkInstance: SdkInstance): CampaignProcessor =
        synchronized(controllers) {
            controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { CampaignProcessor(context.applicationContext, sdkInstance) }
        }
}
