/*
 * Adds a nudge position to in-app config metadata and passes every other argument,
 * primaryContainer included, straight to the base class.
 */
package inapp.config

import app.display.InAppType
import app.inapp.InAppCampaign
import campaign.WidgetLayout
import nudge.NudgePosition

class NudgeConfigMeta(
    instanceId: String,
    campaignId: String,
    containerId: Int,
    supportedOrientations: Set<*>,
    val position: NudgePosition,
    inAppType: InAppType,
    templateType: String,
    campaignName: String,
    campaignContext: InAppCampaign,
    primaryContainer: WidgetLayout? = null
) :
    InAppConfigMeta(
        instanceId = instanceId,
        campaignId = campaignId,
        containerId = containerId,
        supportedOrientations = supportedOrientations,
        inAppType = inAppType,
        templateType = templateType,
        campaignName = campaignName,
        campaignContext = campaignContext,
        primaryContainer = primaryContainer
    ) {
    /**
     * The position comes first, followed by the whole base string, for example
     * NudgeConfigMeta(position=..., InAppConfigMeta(instanceId=...)).
     */
    override fun toString(): String {
        return "NudgeConfigMeta(position=" +
            position +
            ", " +
            super.toString() +
            ")"
    }
}
