package campaign

import app.display.InAppType
import app.inapp.InAppCampaign
import nudge.NudgePosition
import org.json.JSONObject

/**
 * A campaign as the server sent it for display: who it is, how it is built ([inAppType]) and
 * which orientations it supports. [payload] is the campaign's JSON.
 */
abstract class CampaignPayload(
    @JvmField val campaignId: String,
    @JvmField val campaignName: String,
    @JvmField val templateType: String,
    @JvmField val dismissInterval: Long,
    @JvmField val payload: JSONObject,
    @JvmField val campaignContext: InAppCampaign,
    @JvmField val inAppType: InAppType,
    @JvmField val supportedOrientations: Set<*>,
)

/**
 * A campaign shown as HTML in a web view.
 */
open class HtmlCampaignPayload(
    campaignId: String,
    campaignName: String,
    templateType: String,
    dismissInterval: Long,
    payload: JSONObject,
    campaignContext: InAppCampaign,
    supportedOrientations: Set<*>,
    @JvmField val htmlContent: String,
) : CampaignPayload(campaignId, campaignName, templateType, dismissInterval, payload, campaignContext, InAppType.HTML, supportedOrientations)

/**
 * An HTML campaign shown as a nudge at [position].
 */
class NudgeCampaignPayload(
    campaignId: String,
    campaignName: String,
    templateType: String,
    dismissInterval: Long,
    payload: JSONObject,
    campaignContext: InAppCampaign,
    supportedOrientations: Set<*>,
    htmlContent: String,
    @JvmField val position: NudgePosition,
) : HtmlCampaignPayload(campaignId, campaignName, templateType, dismissInterval, payload, campaignContext, supportedOrientations, htmlContent)
