package app.inapp3

import android.content.Context
import java.util.Collections
import app.inapp.mapper.campaignMeta
import app.logger.Logger3
import app.models.SdkInstance
import app.sdk.util.ViewUtils
import app.trigger.TrackEventTask
import app.trigger.TriggerEvalTask
import campaign.CampaignWrapper
import campaign.model.CampaignModule
import campaign.model.TriggerCampaignData

/**
 * The in-app module's side of the trigger evaluator: campaigns whose event path completed wait in
 * [pendingTriggers] (campaign id to the triggering event's data) until the controller shows them.
 */
class CampaignEvaluationListener(val context: Context, val sdkInstance: SdkInstance) {
	val pendingTriggers: MutableMap<String, Any?> = Collections.synchronizedMap(LinkedHashMap())
	private var isSdkInitialised = false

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
	 * On the first app open of the instance, registers this handler for the campaigns whose path
	 * completes and starts the trigger evaluator (it loads the stored paths).
	 */
	fun onAppOpen() {
		Logger3.log(sdkInstance.logger, 0, null, null, TriggeredInAppLog(this, 0), 7)
		if (isSdkInitialised) {
			Logger3.log(sdkInstance.logger, 0, null, null, TriggeredInAppLog(this, 4), 7)
			return
		}
		Logger3.log(sdkInstance.logger, 0, null, null, TriggeredInAppLog(this, 6), 7)
		ViewUtils.registerCampaignListener(sdkInstance, this)
		ViewUtils.initTriggerModule(context, sdkInstance)
		isSdkInitialised = true
	}

	/**
	 * After a meta sync, the synced campaigns with an event trigger ("primary_condition") go to the
	 * evaluator, which stores their paths; the triggers that waited for the sync are shown.
	 */
	fun onMetaSynced() {
		Logger3.log(sdkInstance.logger, 0, null, null, TriggeredInAppLog(this, 18), 7)
		val triggered = SdkInstanceRegistry.getStateStore(sdkInstance).pendingCampaigns.mapNotNull { campaign ->
			campaign.campaignMeta.trigger?.takeIf { it.has("primary_condition") }
				?.let { TriggerCampaignData(campaign.id, it, campaign.campaignMeta.expiryTime * 1000) }
		}
		TriggerEvalTask(TrackEventTask.getAlteDor(context, sdkInstance, CampaignModule.IN_APP), ArrayList(triggered), 0).run()
		val triggers = synchronized(pendingTriggers) { LinkedHashMap(pendingTriggers) }
		if (triggers.isEmpty()) return
		processPendingTriggers(triggers)
		synchronized(pendingTriggers) { pendingTriggers.keys.removeAll(triggers.keys) }
	}
}
