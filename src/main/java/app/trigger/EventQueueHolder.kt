package app.trigger

import app.models.EventData
import app.models.SdkInstance
import campaign.model.CampaignModule
import campaign.model.CampaignPathInfo
import campaign.model.EventNode
import campaign.model.FilterSource
import campaign.model.TerminationType
import campaign.model.TriggerPoint

/**
 * The in-memory state of the trigger evaluator of one SDK instance: per module its evaluation
 * state (campaign paths, event to campaign maps, listener) and the campaign evaluations asked for
 * before the module was ready.
 */
class EventQueueHolder(val sdkInstance: SdkInstance) {

    val evaluationStates = LinkedHashMap<CampaignModule, CampaignEvaluationState>()

    private val pendingCampaignEvaluations = LinkedHashMap<CampaignModule, MutableMap<String, TriggerPoint>>()

    fun isModuleInitialised(module: CampaignModule): Boolean = evaluationStates[module]?.isEvaluating == true

    fun markModuleReady(module: CampaignModule) {
        evaluationStates[module]?.isEvaluating = true
    }

    fun savePendingCampaignEvaluation(module: CampaignModule, campaignId: String, triggerPoint: TriggerPoint) {
        pendingCampaignEvaluations.getOrPut(module) { LinkedHashMap() }[campaignId] = triggerPoint
    }

    fun getPendingCampaignEvaluations(module: CampaignModule): Map<String, TriggerPoint> =
        pendingCampaignEvaluations[module] ?: emptyMap()

    fun clearPendingEvaluations(module: CampaignModule) {
        pendingCampaignEvaluations.remove(module)
    }

    fun getCampaignPath(module: CampaignModule, campaignId: String): CampaignPathInfo? =
        evaluationStates[module]?.campaignPaths?.get(campaignId)

    fun getCampaignPathMap(module: CampaignModule): HashMap<String, CampaignPathInfo> =
        evaluationStates[module]?.campaignPaths ?: HashMap()

    /**
     * Caches the path in its module's state and maps each of its primary and secondary events to
     * the campaign. A module without a state keeps nothing.
     */
    fun addCampaignPath(campaignPathInfo: CampaignPathInfo) {
        val state = evaluationStates[campaignPathInfo.campaignModule] ?: return
        state.campaignPaths[campaignPathInfo.campaignId] = campaignPathInfo
        val nodes = ArrayDeque<EventNode>(campaignPathInfo.campaignPath)
        while (nodes.isNotEmpty()) {
            val node = nodes.removeFirst()
            val eventCampaigns = if (node.nodeType == FilterSource.PRIMARY) state.primaryEventCampaigns else state.secondaryEventCampaigns
            eventCampaigns.getOrPut(node.eventName) { LinkedHashSet() }.add(campaignPathInfo.campaignId)
            nodes.addAll(node.nextNodes)
        }
    }

    /**
     * Drops the module's cached paths and event maps; its listener stays registered.
     */
    fun deleteModuleCache(module: CampaignModule) {
        val state = evaluationStates[module] ?: return
        state.isEvaluating = false
        state.campaignPaths.clear()
        state.primaryEventCampaigns.clear()
        state.secondaryEventCampaigns.clear()
    }

    /**
     * Hands the campaigns whose path completed, with the event that completed each, to the
     * module's listener.
     */
    fun notifyCampaignEvaluationSuccess(module: CampaignModule, campaignIds: Map<String, EventData>) {
        sdkInstance.logger.log(message = MultiModuleLogSupplier(this, module, campaignIds, 4))
        evaluationStates[module]?.campaignEvaluationListener?.processPendingTriggers(campaignIds)
    }

    fun notifyCampaignEvaluationFailed(module: CampaignModule, terminationType: TerminationType, campaignIds: Set<String>) {
        sdkInstance.logger.log { "AlteDor_2.1.0_ModuleCacheManager notifyCampaignEvaluationFailed() : module = $module, type = $terminationType, campaignIds = $campaignIds" }
    }
}
