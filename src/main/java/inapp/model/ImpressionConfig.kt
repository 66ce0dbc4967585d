package inapp.model

import app.display.ControllerAction
import app.display.InAppType
import app.inapp.Accessibility
import app.inapp.InAppCampaign
import campaign.CampaignPayload
import campaign.WidgetLayout
import nudge.NudgePosition
import org.json.JSONObject

/**
 * A campaign built natively from its widget tree, rooted at [primaryContainer]; a nudge when
 * [position] is set; [labels] are the accessibility texts of its size controls.
 */
class ImpressionConfig(
    campaignId: String,
    campaignName: String,
    templateType: String,
    dismissInterval: Long,
    payload: JSONObject,
    campaignContext: InAppCampaign,
    supportedOrientations: Set<*>,
    @JvmField val primaryContainer: WidgetLayout,
    @JvmField val position: NudgePosition?,
    @JvmField val labels: Map<ControllerAction, Accessibility> = emptyMap(),
) : CampaignPayload(campaignId, campaignName, templateType, dismissInterval, payload, campaignContext, InAppType.NATIVE, supportedOrientations)
