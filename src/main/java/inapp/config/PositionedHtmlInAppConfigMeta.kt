package inapp.config

import campaign.CampaignPayload
import nudge.NudgePosition

class PositionedHtmlInAppConfigMeta(
    instanceId: String,
    val position: NudgePosition,
    val campaignData: CampaignPayload,
    containerId: Int
) :
    HtmlInAppConfigMeta(instanceId, campaignData, containerId) {

    /**
     * Returns campaignData, the same object passed up as the base payload.
     */
    override val campaignPayload: CampaignPayload
        get() = campaignData
}
