package app.inapp3

import android.content.Context
import app.display.TerminationReason
import app.inapp.CampaignMeta
import app.inapp.InAppCampaign
import app.models.SdkInstance
import campaign.CampaignPayload
import campaign.CampaignWrapper
import kotlinx.serialization.json.JsonObject
import meta.DeliveryFailureReason
import org.json.JSONObject

/**
 * Keeps why a campaign was or was not delivered (a reason code per campaign) as stat rows until
 * [logDelivery] writes them to the instance's in-app storage, from where the stats sync posts them.
 */
class DeliveryLogger(val sdkInstance: SdkInstance) {
	val TAG = "InApp_9.2.1_DeliveryLogger"
	private val pendingStats = ArrayList<InAppCampaign>()

	fun isStatsLoggingEnabled(): Boolean = sdkInstance.remoteConfig.inAppConfig.isStatsEnabled

	fun updateStatForCampaign(meta: CampaignMeta, reason: String) {
		record(meta.campaignId, reason, meta.campaignContext?.payload)
	}

	fun updateStatForCampaign(campaign: CampaignWrapper, reason: String) {
		updateStatForCampaign(campaign.campaignMeta, reason)
	}

	fun updateStatus(payload: CampaignPayload, reason: String) {
		record(payload.campaignId, reason, payload.campaignContext.payload)
	}

	fun updateCampaignStatus(payload: CampaignPayload, reason: TerminationReason) {
		updateStatus(payload, reason.name)
	}

	fun logDeliveryFailures(campaigns: List<CampaignWrapper>, reason: DeliveryFailureReason) {
		for (campaign in campaigns) updateStatForCampaign(campaign, reason.name)
	}

	/**
	 * The campaigns no longer wait to be shown on their trigger.
	 */
	fun removeCampaigns(campaignIds: Set<String>) {
		val handler = SdkInstanceRegistry.triggeredHandlers[sdkInstance.instanceMeta.instanceId] ?: return
		synchronized(handler.pendingTriggers) { handler.pendingTriggers.keys.removeAll(campaignIds) }
	}

	/**
	 * A failed campaign request names its campaign only through its delivery-log meta.
	 */
	fun trackLogAsync(meta: JsonObject, reason: String) {
		val context = JSONObject(meta.toString())
		record(context.optString("cid", ""), reason, context)
	}

	/**
	 * Writes the stats kept since the last call to the instance's in-app storage.
	 */
	fun logDelivery(context: Context) {
		val rows = synchronized(pendingStats) { ArrayList(pendingStats).also { pendingStats.clear() } }
		if (rows.isEmpty()) return
		val repository = SdkInstanceRegistry.getDeliveryController(context, sdkInstance)
		for (row in rows) repository.insertStat(row)
	}

	private fun record(campaignId: String, reason: String, campaignContext: JSONObject?) {
		if (!isStatsLoggingEnabled()) return
		val stat = JSONObject()
			.put("campaign_id", campaignId)
			.put("reason", reason)
			.put("timestamp", System.currentTimeMillis())
		if (campaignContext != null) stat.put("campaign_context", campaignContext)
		synchronized(pendingStats) { pendingStats.add(InAppCampaign(campaignId, stat, HashMap<String, Any>())) }
	}
}
