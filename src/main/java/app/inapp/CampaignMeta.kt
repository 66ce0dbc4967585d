package app.inapp

import app.display.CampaignSubType
import app.display.InAppType
import nudge.NudgePosition
import org.json.JSONObject

/**
 * The meta of a synced campaign, as the meta sync sent it: when and where it may show
 * ([displayControl]), how it competes with others ([deliveryControl]), and how it is built.
 * Times are in seconds.
 */
class CampaignMeta(
    @JvmField val campaignId: String,
    val campaignName: String,
    val expiryTime: Long,
    val lastUpdatedTime: Long,
    val displayControl: DisplayControl,
    val templateType: String,
    val deliveryControl: DeliveryControl,
    val trigger: JSONObject?,
    val campaignContext: InAppCampaign?,
    val inAppType: InAppType?,
    val supportedOrientations: Set<String>,
    @JvmField val position: NudgePosition?,
    val isTestCampaign: Boolean,
    val campaignSubType: CampaignSubType = CampaignSubType.GENERAL,
)

/**
 * Where a campaign may show (screens and contexts) and how long to wait before showing it (-1 for
 * no wait).
 */
class DisplayControl(val rules: Rules, val delaySeconds: Long)

class Rules(val screenName: String?, val contexts: Set<String>?, val screenNames: Set<String>)

/**
 * The campaign's priority and how often it may show.
 */
class DeliveryControl(val priority: Long, val frequencyCapping: FrequencyCapping)

class FrequencyCapping(val count: Long, val delaySeconds: Long, val ignoreGlobalDelay: Boolean)
