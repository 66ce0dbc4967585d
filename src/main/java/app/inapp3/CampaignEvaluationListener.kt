package app.inapp3

import android.content.Context
import app.inapp.mapper.campaignMeta
import app.logger.Logger3
import app.models.SdkInstance
import campaign.CampaignWrapper

/**
 * The in-app module's side of the trigger evaluator: campaigns whose event path completed wait in
 * [pendingTriggers] (campaign id to the triggering event's data) until the controller shows them.
 */
class CampaignEvaluationListener(val context: Context, val sdkInstance: SdkInstance) {
	val pendingTriggers: MutableMap<String, Any?> = LinkedHashMap()

	fun processPendingTriggers(triggers: Map<String, Any?>) {
		SdkInstanceRegistry.getSyncController(sdkInstance).showTriggerBasedCampaigns(context, LinkedHashMap(triggers))
	}

	/**
	 * The campaigns of the ids, from the cached campaigns or else from storage; an id found in
	 * neither is left out.
	 */
	fun mapToCampaigns(campaignIds: Set<String>): List<CampaignWrapper> {
		Logger3.log(sdkInstance.logger, 0, null, null, TriggerCampaignsLog(this, campaignIds, 0), 7)
		val cached = SdkInstanceRegistry.getStateStore(sdkInstance).pendingCampaigns
		val campaigns = ArrayList<CampaignWrapper>()
		for (campaignId in campaignIds) {
			var campaign = cached.firstOrNull { it.id == campaignId }
			if (campaign != null) {
				Logger3.log(sdkInstance.logger, 0, null, null, TriggerCacheLog(this, campaignId, 0), 7)
			} else {
				Logger3.log(sdkInstance.logger, 0, null, null, TriggerCacheLog(this, campaignId, 1), 7)
				val entity = SdkInstanceRegistry.getDeliveryController(context, sdkInstance).getCampaignEntity(campaignId)
				if (entity == null) {
					Logger3.log(sdkInstance.logger, 0, null, null, TriggerCacheLog(this, campaignId, 3), 7)
					continue
				}
				campaign = CampaignWrapper(entity.campaignId, entity.campaignType, entity.campaignMeta, entity.campaignState)
				Logger3.log(sdkInstance.logger, 0, null, null, TriggerCacheLog(this, campaignId, 2), 7)
			}
			Logger3.log(sdkInstance.logger, 0, null, null, TriggerCacheLog(this, campaignId, 4), 7)
			campaigns.add(campaign)
		}
		return campaigns
	}

	/**
	 * After a meta sync, the triggers that waited for it are shown.
	 */
	fun onMetaSynced() {
		if (pendingTriggers.isEmpty()) return
		processPendingTriggers(pendingTriggers)
		pendingTriggers.clear()
	}
}
