/*
 * A campaign id with its trigger JSON and expiry time, held as one value.
 */
package campaign.model

import org.json.JSONObject

data class TriggerCampaignData(
    val campaignId: String,
    val triggerJson: JSONObject,
    val expiryTime: Long
)
