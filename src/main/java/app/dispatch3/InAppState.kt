package app.dispatch3

import app.inapp3.CampaignTask
import app.inapp.CampaignMeta
import app.models.SdkInstance
import app.testinapp.TestInAppEvent
import campaign.CampaignPayload
import campaign.CampaignWrapper
import inapp.config.ConfigChangeMeta
import nudge.NudgePosition
import testinapp.MetaState
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * The in-app state of one SDK instance: the cached campaigns (refreshed from the repository by
 * [updateCache]), what is shown, scheduled or waiting on each screen, and the test-in-app session.
 */
class InAppState(val sdkInstance: SdkInstance) {
	/** General (screen) campaigns, those without a trigger, in the order the repository holds them. */
	var campaigns: List<CampaignWrapper> = emptyList()

	/** Every cached campaign, the list a clicked campaign is looked up in. */
	var pendingCampaigns: List<CampaignWrapper> = emptyList()

	var nudgeCampaigns: Map<NudgePosition, List<CampaignWrapper>> = emptyMap()
	var campaignMetaList: List<CampaignMeta> = emptyList()

	/** Activity name to the ids of the campaigns visible on it. */
	val visibleCampaignsByActivity: MutableMap<String, MutableSet<String>> = ConcurrentHashMap()

	/** The screen (activity name and orientation) the last show call was made on. */
	var lastScreenData: ConfigChangeMeta? = null
	var inAppShowPending = false
	val sessionCampaigns: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
	val currentContexts: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
	val lifecycleListeners: MutableSet<Any?> = Collections.synchronizedSet(LinkedHashSet())
	val pendingNudgeCalls: MutableList<NudgePosition> = Collections.synchronizedList(ArrayList())

	/** Ids of the nudges picked for showing whose payload is still being fetched. */
	val processingCampaigns: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
	val scheduledCampaigns: MutableMap<String, CampaignTask> = ConcurrentHashMap()
	val stopCallback = AtomicReference<Any?>()
	val testEventCallback = AtomicReference<Any?>()
	var testInAppMeta: MetaState? = null
	var testInAppCampaign: CampaignPayload? = null
	val testInAppEvents: MutableList<TestInAppEvent> = Collections.synchronizedList(ArrayList())

	fun updateCache(repository: InAppRepository) {
		val all = repository.localRepository.getAllCampaigns().mapNotNull { entity ->
			repository.getCampaign(entity.campaignId)?.let { meta ->
				CampaignWrapper(entity.campaignId, entity.campaignType, meta, entity.campaignState)
			}
		}
		campaignMetaList = all.map { it.campaignMeta }
		pendingCampaigns = all
		campaigns = all.filter { it.campaignMeta.trigger == null && it.campaignMeta.templateType != "NON_INTRUSIVE" }
		nudgeCampaigns = all.filter { it.campaignMeta.templateType == "NON_INTRUSIVE" && it.campaignMeta.position != null }
			.groupBy { it.campaignMeta.position!! }
	}
}
