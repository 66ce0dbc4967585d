/*
 * Carries the in-app server calls: meta sync, one campaign's display payload, test event batches
 * and stats. Each call posts a JSON body to a path under the SDK base uri through one shared
 * client. A success is wrapped in OtherValueWrapper, and a failure in ValueWrapper holding a
 * CampaignFailure whose mandatory-missing flag this class always sets to false. Request fields
 * held as kotlinx JsonObject are moved into org.json by re-parsing their text. Meta sync stores
 * each campaign's raw meta JSON, which the campaignMeta extension later parses.
 */
package app.inapp.remote

import app.display.InAppType
import app.inapp.BatchRequest
import app.inapp.CampaignEntity
import app.inapp.CampaignFailure
import app.inapp.CampaignRequest
import app.inapp.CampaignState
import app.inapp.InAppCampaign
import app.inapp.InAppMetaRequest
import app.inapp.SyncResult
import app.models.OtherValueWrapper
import app.models.SdkInstance
import app.models.SdkValueWrapper
import app.models.ValueWrapper
import app.network.ApiResponse
import app.network.SdkEndpoint
import app.network.SdkRestClient
import app.tracking.model.PayloadRequest
import campaign.CampaignPayload
import campaign.HtmlCampaignPayload
import campaign.NudgeCampaignPayload
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import nudge.NudgePosition
import org.json.JSONArray
import org.json.JSONObject

/**
 * [RemoteRepository] over the SDK's server: meta sync (sdk/inapp/meta) and one campaign's display
 * payload (sdk/inapp/campaign/{id}).
 */
class InAppApiRepository(private val sdkInstance: SdkInstance) : RemoteRepository {
    /**
     * One client serves every request this repository makes.
     */
    private val client = SdkRestClient(sdkInstance)

    override fun fetchCampaignMeta(request: InAppMetaRequest): SdkValueWrapper {
        val body = JSONObject()
            .put("request_id", request.requestId)
            .put("device_type", request.deviceType.toString())
            .put("push_opt_in_status", request.pushOptInStatus)
            .put("inapp_session_attributes", JSONObject(request.inSessionAttributes.toString()))
            .put("identifiers", JSONObject(request.currentUserIdentifiers.toString()))
        // The test version is sent only when a test in-app session's meta exists.
        request.testInAppMeta?.let { body.put("test_inapp_version", it.testInAppVersion) }
        val response = client.post(uri("sdk/inapp/meta"), body)
        val payload = response.payload
        // A non-success status or an empty body both end as a failure carrying the status code and
        // the body, or "" when there is no body.
        if (!response.isSuccess() || payload == null) return failure(response)
        val json = JSONObject(payload)
        // A reply without a campaigns array yields an empty campaign list, not a failure.
        val campaigns = json.optJSONArray("campaigns") ?: JSONArray()
        val entities = ArrayList<CampaignEntity>()
        for (index in 0 until campaigns.length()) {
            // A missing campaign_id, template_type, delivery.priority, updated_time or expiry_time
            // makes a get call throw JSONException out of the whole sync. A malformed time throws
            // ParseException instead. Only inapp_type has a default, the name of NATIVE.
            val meta = campaigns.getJSONObject(index)
            // Every new entity starts with zero shown and click counts, and takes the constructor
            // defaults of row id -1, empty status and received time 0.
            entities.add(
                CampaignEntity(
                    campaignId = meta.getString("campaign_id"),
                    campaignType = meta.optString("inapp_type", InAppType.NATIVE.toString()),
                    templateType = meta.getString("template_type"),
                    priority = meta.getJSONObject("delivery").getLong("priority"),
                    lastUpdatedTime = isoSeconds(meta.getString("updated_time")),
                    expiryTime = isoSeconds(meta.getString("expiry_time")),
                    campaignState = CampaignState(0, 0, 0),
                    metaPayload = meta.toString(),
                )
            )
        }
        // A missing sync_interval or min_delay_btw_inapps is reported as -1.
        return OtherValueWrapper(SyncResult(entities, json.optLong("sync_interval", -1), json.optLong("min_delay_btw_inapps", -1)))
    }

    /**
     * Live and test fetches differ only in the is_test flag of the body.
     */
    override fun fetchLiveCampaign(request: CampaignRequest): SdkValueWrapper = fetchCampaign(request, false)

    override fun fetchTestCampaign(request: CampaignRequest): SdkValueWrapper = fetchCampaign(request, true)

    /**
     * The kotlinx JSON parts are re-parsed into org.json objects before being nested into the
     * body.
     */
    override fun postTestEvents(request: BatchRequest): SdkValueWrapper {
        val body = JSONObject()
            .put("request_id", request.requestId)
            .put("query_params", JSONObject(request.devicePayload.toString()))
            .put("identifiers", JSONObject(request.identifiers.toString()))
            .put("batch", JSONObject(request.batchData.toString()))
            .put("meta", JSONObject(request.meta.toString()))
        val response = client.post(uri("sdk/inapp/test/events"), body)
        // A success with no body is still a success, wrapped around the empty string.
        return if (response.isSuccess()) OtherValueWrapper(response.payload ?: "") else failure(response)
    }

    /**
     * Sends one stat (a campaign's delivery counts); the request's payload is the stat.
     */
    override fun postStats(request: PayloadRequest): SdkValueWrapper {
        // Any payload other than an InAppCampaign throws ClassCastException here.
        val stat = request.payload as InAppCampaign
        val body = JSONObject().put("request_id", request.requestId).put("stat", stat.payload)
        val response = client.post(uri("sdk/inapp/stats"), body)
        return if (response.isSuccess()) OtherValueWrapper(response.payload ?: "") else failure(response)
    }

    private fun fetchCampaign(request: CampaignRequest, isTest: Boolean): SdkValueWrapper {
        val body = JSONObject()
            .put("request_id", request.requestId)
            .put("device_type", request.deviceType.toString())
            .put("identifiers", JSONObject(request.identifiers.toString()))
            .put("is_test", isTest)
        // A null screen name or null contexts are left out of the body entirely, rather than sent
        // as JSON null.
        request.screenName?.let { body.put("screen_name", it) }
        request.contexts?.let { body.put("contexts", JSONArray(it)) }
        val response = client.post(uri("sdk/inapp/campaign/" + request.campaignId), body)
        val payload = response.payload
        if (!response.isSuccess() || payload == null) return failure(response)
        // A reply that parses but is not HTML becomes a failure that keeps the reply's real status
        // code and body.
        val campaign = parsePayload(JSONObject(payload))
            ?: return ValueWrapper(CampaignFailure(response.statusCode, payload, false))
        return OtherValueWrapper(campaign)
    }

    /**
     * Builds the display payload of an HTML campaign; other kinds give null.
     */
    private fun parsePayload(json: JSONObject): CampaignPayload? {
        // Only an inapp_type equal to HTML's name passes. A missing type reads as "" and is
        // rejected here with a log line.
        if (json.optString("inapp_type") != InAppType.HTML.toString()) {
            sdkInstance.logger.log(1) { "InAppApiRepository parsePayload() : not an HTML campaign: ${json.optString("campaign_id")}" }
            return null
        }
        val campaignId = json.getString("campaign_id")
        // Without a context, a minimal one holding just cid is built so the getString below
        // succeeds. A supplied context that lacks cid makes that call throw.
        val context = json.optJSONObject("campaign_context") ?: JSONObject().put("cid", campaignId)
        val attributes = HashMap<String, Any>()
        context.keys().forEach { attributes[it] = context.get(it) }
        val campaignContext = InAppCampaign(context.getString("cid"), context, attributes)
        val orientations = HashSet<String>()
        // Orientations go into a HashSet, so unlike the meta mapper their order is not kept.
        json.optJSONArray("orientations")?.let { for (i in 0 until it.length()) orientations.add(it.getString(i)) }
        val position = json.optString("position", "")
        // A non-blank position makes the payload a nudge, using the same trim and uppercase
        // valueOf as the meta mapper. Otherwise it is a plain HTML payload. Both take
        // dismiss_interval with a default of -1.
        return if (position.isNotBlank()) {
            NudgeCampaignPayload(
                campaignId, json.getString("campaign_name"), json.getString("template_type"),
                json.optLong("dismiss_interval", -1), json, campaignContext, orientations,
                json.getString("html"), NudgePosition.valueOf(position.trim().uppercase()),
            )
        } else {
            HtmlCampaignPayload(
                campaignId, json.getString("campaign_name"), json.getString("template_type"),
                json.optLong("dismiss_interval", -1), json, campaignContext, orientations,
                json.getString("html"),
            )
        }
    }

    /**
     * Shared by every call whose server reply is a failure.
     */
    private fun failure(response: ApiResponse): SdkValueWrapper =
        ValueWrapper(CampaignFailure(response.statusCode, response.payload ?: "", false))

    /**
     * The path is appended without escaping, so a path such as sdk/inapp/meta adds three segments.
     */
    private fun uri(path: String) = SdkEndpoint.baseUriBuilder().appendEncodedPath(path).build()

    /**
     * The text must match the pattern exactly, including milliseconds and the literal Z, or parse
     * throws ParseException. The time is read as UTC, and milliseconds are truncated to seconds,
     * so 1999 ms becomes 1. A new formatter is built on every call instead of sharing one.
     */
    private fun isoSeconds(time: String): Long {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return (format.parse(time)?.time ?: 0L) / 1000
    }
}
