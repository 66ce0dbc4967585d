package app.types

import app.display.InAppType
import app.inapp.InAppCampaign
import campaign.CampaignPayload
import org.json.JSONObject

/**
 * The payload of a self-handled campaign: the app draws it from [content] itself.
 */
class SelfHandledPayload(
    campaignId: String,
    campaignName: String,
    templateType: String,
    dismissInterval: Long,
    payload: JSONObject,
    campaignContext: InAppCampaign,
    supportedOrientations: Set<*>,
    val content: String,
) : CampaignPayload(campaignId, campaignName, templateType, dismissInterval, payload, campaignContext, InAppType.NATIVE, supportedOrientations)
