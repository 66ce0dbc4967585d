/*
 * Holds one trigger campaign. Its id, status and JSON payload are fixed at construction, and its
 * other properties are mutable defaults that are filled in afterwards.
 */
package app.campaign

import org.json.JSONObject

/**
 * No equals is overridden, so SyncData.campaigns lists compare campaigns by reference.
 */
class TriggerCampaign(
    // Campaigns properties
    val campaignId: String,
    val status: String,
    val campaignPayload: JSONObject
) {
    /**
     * id and expiry start at -1, while the other numbers start at 0. None of these are constructor
     * parameters, so they must be set after construction.
     */
    var id: Long = -1L
    var campaignType: String = ""
    /**
     * These are placeholders with an empty event name, an empty JSON object, zero delivery
     * controls and a zero state until real values are assigned.
     */
    var triggerCondition: TriggerCondition = TriggerCondition("", JSONObject())
    var deliveryControls: DeliveryControls = DeliveryControls(0L, 0L, 0L, 0L, 0L, false, false)
    var lastUpdatedTime: Long = 0L
    var campaignState: CampaignState = CampaignState(0L, 0L)
    var expiry: Long = -1L
    var notificationPayload: JSONObject? = null

  override fun toString(): String {
    return "TriggerCampaign(campaignId='$campaignId', status='$status', campaignPayload=$campaignPayload, id=$id, campaignType='$campaignType', triggerCondition=$triggerCondition, deliveryControls=$deliveryControls, lastUpdatedTime=$lastUpdatedTime, campaignState=$campaignState, expiry=$expiry, notificationPayload=$notificationPayload)"
  }
}
