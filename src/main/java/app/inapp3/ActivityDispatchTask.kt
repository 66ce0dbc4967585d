package app.inapp3

import android.content.Context
import app.campaign2.SdkUtils
import app.models.OtherValueWrapper
import app.models.SdkInstance
import app.sync.IdentifierProvider
import campaign.CampaignPayload
import core.tracking.DataTypeUtils

/**
 * Kind 0 records that a campaign was shown (its shown count and time) in the instance's
 * repository; kind 1 shows the campaign as a test in-app.
 */
class ActivityDispatchTask(val context: Context, val sdkInstance: SdkInstance, val campaignId: String, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            showTestInApp()
            return
        }
        try {
            SdkInstanceRegistry.getDeliveryController(context, sdkInstance).recordCampaignShown(campaignId)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "InApp_9.2.1_UpdateCampaignState update() : " }
        }
    }

    /**
     * The campaign's payload is fetched as a test campaign, kept as the session's test campaign
     * and shown on the current screen; nothing is shown when the fetch fails.
     */
    private fun showTestInApp() {
        try {
            val repository = SdkInstanceRegistry.getDeliveryController(context, sdkInstance)
            val localStore = IdentifierProvider.getCoreRepository(context, sdkInstance).localStore
            val result = repository.fetchTestCampaignForId(
                campaignId,
                SdkUtils.getDeviceType(context),
                DataTypeUtils.buildIdentityPayload(localStore.getUserUniqueId(), localStore.getUserIdentities(), null),
            )
            val payload = (result as? OtherValueWrapper)?.value as? CampaignPayload ?: return
            SdkInstanceRegistry.getStateStore(sdkInstance).testInAppCampaign = payload
            SdkInstanceRegistry.getSyncController(sdkInstance).displayHandler.deliver(context, null, payload)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "InApp_9.2.1_ShowTestInApp show() : " }
        }
    }
}
