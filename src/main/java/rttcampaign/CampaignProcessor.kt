package rttcampaign

import android.content.Context
import app.campaign.TriggerCampaign
import app.data.RttHelper
import app.dispatch2.PushActionHandler
import app.models.SdkInstance
import app.network.SdkEndpoint
import app.network.SdkRestClient
import app.sync.IdentifierProvider
import core.rtt.StorageConfig
import org.json.JSONArray
import org.json.JSONObject
import core.rtt.CampaignProcessor as RttRepository

/**
 * The real-time trigger (RTT) module's controller of one SDK instance: its campaign store
 * ([repository]), the events that trigger a stored campaign ([trigger]), the campaign an event
 * shows ([findCampaign]) and the server's check of a campaign before it shows ([evaluate]).
 */
class CampaignProcessor(val context: Context, val sdkInstance: SdkInstance) {
    val repository = RttRepository(sdkInstance, StorageConfig(sdkInstance, IdentifierProvider.getDataSources(context, sdkInstance).preference))

    /** The trigger event names of the stored campaigns. */
    val trigger: TriggerConfig
        get() = TriggerConfig(campaigns().mapTo(LinkedHashSet()) { it.triggerCondition.eventName })

    /** The first active stored campaign that [eventName] triggers and whose condition [attributes] meet. */
    fun findCampaign(eventName: String, attributes: JSONObject): TriggerCampaign? =
        campaigns().firstOrNull {
            it.triggerCondition.eventName == eventName &&
                RttHelper.evaluateCondition(sdkInstance, it.triggerCondition.condition, attributes)
        }

    /**
     * The server's answer on showing [campaign] for the event's [datapoint] (sdk/rtt/campaigns/evaluate):
     * whether it matched and is enabled, and the payload to show. A campaign that may show offline
     * needs no answer (null).
     */
    fun evaluate(campaign: TriggerCampaign, datapoint: JSONObject): Evaluation? {
        if (campaign.deliveryControls.shouldSupportOffline) return null
        val body = JSONObject().put("campaign_id", campaign.campaignId).put("datapoint", datapoint)
        val response = SdkRestClient(sdkInstance).post(SdkEndpoint.baseUriBuilder().appendEncodedPath("sdk/rtt/campaigns/evaluate").build(), body)
        val result = response.payload?.takeIf { response.isSuccess() }?.let { JSONObject(it) } ?: JSONObject()
        return Evaluation(result.optJSONObject("payload") ?: JSONObject(), result.optBoolean("matched"), result.optBoolean("enabled"))
    }

    /** The active campaigns the module's sync keeps ("rtt_campaigns"). */
    private fun campaigns(): List<TriggerCampaign> {
        val stored = repository.storage.preferences.getString("rtt_campaigns", null) ?: return emptyList()
        return PushActionHandler(sdkInstance, 0).parseCampaigns(JSONArray(stored)).filter { it.status == "active" }
    }

    class TriggerConfig(val events: Set<String>)

    class Evaluation(val attributes: JSONObject, val matched: Boolean, val enabled: Boolean)
}
