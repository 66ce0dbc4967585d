package app.inapp3

import android.app.Activity
import app.flows.MultiTypeHolder
import app.inapp.InAppCampaign
import app.models.SdkInstance
import app.testinapp.CurrentState
import app.testinapp.TestInAppData

/**
 * Helpers of the in-app controller's tracking.
 */
object ProductUpdateTask {
    /**
     * The campaign's id and name, then each attribute of its context.
     */
    @JvmStatic
    fun addAttributes(properties: MultiTypeHolder, campaignId: String, campaignName: String, campaignContext: InAppCampaign?) {
        properties.putAttribute(campaignId, "campaign_id")
        properties.putAttribute(campaignName, "campaign_name")
        val context = campaignContext?.payload ?: return
        for (key in context.keys()) {
            properties.putAttribute(context.get(key), key)
        }
    }

    /**
     * The data every test in-app event carries: no attributes of its own, and the screen and
     * contexts last recorded for the instance.
     */
    @JvmStatic
    fun buildTestInAppData(sdkInstance: SdkInstance): TestInAppData {
        val state = SdkInstanceRegistry.getStateStore(sdkInstance)
        return TestInAppData(emptyMap(), CurrentState(state.lastScreenData?.activityName, state.currentContexts.toSet()))
    }

    @JvmStatic
    fun getOrientation(activity: Activity): Int = activity.resources.configuration.orientation
}
