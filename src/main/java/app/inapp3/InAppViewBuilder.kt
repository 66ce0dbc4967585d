package app.inapp3

import android.content.Context
import android.content.res.Configuration
import app.campaign2.SdkUtils
import app.dispatch3.InAppState
import app.core.utils.currentEpochSeconds
import app.inapp.CampaignFailure
import app.inapp.CampaignRequest
import app.models.OtherValueWrapper
import app.models.SdkInstance
import app.models.ValueWrapper
import app.sync.IdentifierProvider
import campaign.CampaignPayload
import campaign.CampaignWrapper
import core.tracking.DataTypeUtils
import kotlinx.serialization.json.JsonObject

/**
 * Picks the campaign to show from a list and fetches its payload; [viewBuilder] is the
 * instance's controller, whose display handler shows it.
 */
class InAppViewBuilder(val context: Context, val sdkInstance: SdkInstance) {
    val tag = "InApp_9.2.1_ViewBuilder"

    val viewBuilder: InAppController = SdkInstanceRegistry.getSyncController(sdkInstance)

    /**
     * The campaign of highest priority that may show now on the current screen, or null.
     */
    fun findCampaign(campaigns: List<CampaignWrapper>): CampaignWrapper? {
        if (campaigns.isEmpty()) {
            Logger.log(sdkInstance.logger, 0, null, null, ViewBuilderLogSupplier(this, 20), 7)
            return null
        }
        return campaigns.sortedByDescending { it.campaignMeta.deliveryControl.priority }.firstOrNull { isEligible(it) }
    }

    /**
     * Not expired, shown fewer times than its cap (0: no cap), and meant for the current screen,
     * contexts and orientation.
     */
    private fun isEligible(campaign: CampaignWrapper): Boolean {
        val meta = campaign.campaignMeta
        val state = SdkInstanceRegistry.getStateStore(sdkInstance)
        val cap = meta.deliveryControl.frequencyCapping.count
        val screenNames = meta.displayControl.rules.screenNames
        val contexts = meta.displayControl.rules.contexts
        val orientation = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "LANDSCAPE" else "PORTRAIT"
        val eligible = meta.expiryTime > currentEpochSeconds() &&
            (cap <= 0 || campaign.campaignState.shownCount < cap) &&
            (screenNames.isEmpty() || InAppManager.getCurrentActivityName() in screenNames) &&
            (contexts.isNullOrEmpty() || contexts.any { it in state.currentContexts }) &&
            (meta.supportedOrientations.isEmpty() || orientation in meta.supportedOrientations)
        if (!eligible) Logger.log(sdkInstance.logger, 0, null, null, InAppUtilsLog(2), 7)
        return eligible
    }

    /**
     * A nudge may be picked on the activity when neither its position nor the campaign is shown
     * or being prepared there.
     */
    fun isEligible(campaign: CampaignWrapper, state: InAppState, activityName: String): Boolean {
        val position = campaign.campaignMeta.position
        val campaignId = campaign.campaignMeta.campaignId
        val positionVisible = position != null && InAppManager.isPositionVisible(position, activityName)
        val positionProcessing = position != null && InAppManager.processingNudgePositions[activityName]?.contains(position) == true
        val campaignVisible = state.visibleCampaignsByActivity[activityName]?.contains(campaignId) == true
        val campaignProcessing = campaignId in state.processingCampaigns
        val eligible = !positionVisible && !positionProcessing && !campaignVisible && !campaignProcessing
        Logger.log(sdkInstance.logger, 0, null, null, NudgeVisibilityLogSupplier(this, campaign, positionVisible, positionProcessing, campaignVisible, campaignProcessing, eligible), 7)
        return eligible
    }

    /**
     * The campaign's display payload from the server, or null when the call fails.
     */
    fun buildPayload(campaign: CampaignWrapper, triggerMeta: JsonObject?): CampaignPayload? {
        val repository = SdkInstanceRegistry.getDeliveryController(context, sdkInstance)
        val localStore = IdentifierProvider.getCoreRepository(context, sdkInstance).localStore
        val request = CampaignRequest(
            repository.localRepository.requestId,
            campaign.id,
            triggerMeta,
            InAppManager.getCurrentActivityName(),
            SdkInstanceRegistry.getStateStore(sdkInstance).currentContexts.toSet(),
            null,
            SdkUtils.getDeviceType(context),
            DataTypeUtils.buildIdentityPayload(localStore.getUserUniqueId(), localStore.getUserIdentities(), null),
        )
        return when (val result = repository.fetchLiveCampaign(request)) {
            is OtherValueWrapper -> (result.value as CampaignPayload).also {
                Logger.log(sdkInstance.logger, 0, null, null, MessageSupplier(6, null, it), 7)
            }
            is ValueWrapper -> {
                repository.handleSyncFailure(result.value as CampaignFailure, request)
                null
            }
            else -> null
        }
    }
}

private typealias Logger = app.logger.Logger3
