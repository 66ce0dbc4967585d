package app.campaign

import app.inapp.InAppCampaign

/**
 * The campaign an in-app callback is about: its context as the server sent it, its id and name.
 */
class CampaignData(val campaignContext: InAppCampaign, val campaignId: String, val campaignName: String) {
    override fun toString(): String {
        return "CampaignData(campaignId='$campaignId', campaignName='$campaignName', campaignContext=$campaignContext)"
    }
}
