package app.payloads

import app.display.InAppType
import app.inapp.InAppCampaign
import campaign.CampaignPayload
import org.json.JSONObject

/**
 * A campaign the app shows itself: the SDK hands over its data payload instead of building a view.
 */
class SelfHandledCampaignPayload(
    campaignId: String,
    campaignName: String,
    templateType: String,
    dismissInterval: Long,
    payload: JSONObject,
    campaignContext: InAppCampaign,
    inAppType: InAppType,
    supportedOrientations: Set<*>,
    @JvmField val dataPayload: String,
) : CampaignPayload(campaignId, campaignName, templateType, dismissInterval, payload, campaignContext, inAppType, supportedOrientations)
