/*
 * Builds a CampaignValidator rejection log line only when invoked, ending with the campaign's id.
 */
package app.data

import app.campaign.TriggerCampaign

/** CampaignValidator's log lines about a campaign it rejects; [kind] picks the reason. */
class CampaignLogLambda(val owner: Any?, val campaign: TriggerCampaign, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> "CardsCore_3.1.1_CampaignValidator isValidCampaign() : Campaign is not of type general: ${campaign.campaignId}"
        1 -> "CardsCore_3.1.1_CampaignValidator isValidCampaign() : Campaign expired or inactive: ${campaign.campaignId}"
        // Any kind other than 0, 1 or 2 gives the minimum-delay reason.
        2 -> "CardsCore_3.1.1_CampaignValidator isValidCampaign() : Campaign past its cut-off time: ${campaign.campaignId}"
        else -> "CardsCore_3.1.1_CampaignValidator isValidCampaign() : Minimum delay since the last delivery not passed: ${campaign.campaignId}"
    }
}
