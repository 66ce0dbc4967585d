/*
 * Gives HTML in-app metadata a nudge position and a nudge payload, which also serves as the base
 * payload.
 */
package inapp.config

import campaign.NudgeCampaignPayload
import nudge.NudgePosition

class PositionedHtmlInAppConfigMeta(
    instanceId: String,
    val position: NudgePosition,
    val campaignData: NudgeCampaignPayload,
    containerId: Int
) :
    HtmlInAppConfigMeta(instanceId, campaignData, containerId) {

    override val campaignPayload: NudgeCampaignPayload
        get() = campaignData
}
