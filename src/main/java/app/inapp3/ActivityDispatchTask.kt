package app.inapp3

import android.content.Context
import app.models.SdkInstance

/**
 * Records that a campaign was shown (its shown count and time) in the instance's repository.
 */
class ActivityDispatchTask(val context: Context, val sdkInstance: SdkInstance, val campaignId: String, val kind: Int) : Runnable {
    override fun run() {
        try {
            SdkInstanceRegistry.getDeliveryController(context, sdkInstance).recordCampaignShown(campaignId)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "InApp_9.2.1_UpdateCampaignState update() : " }
        }
    }
}
