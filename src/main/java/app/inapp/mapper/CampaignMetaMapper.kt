/*
 * Rebuilds a campaign's meta from a stored entity. The id, times, template type and priority come
 * from the entity's columns, and everything else comes from its saved meta JSON. Missing nested
 * objects are replaced by empty ones, so absent keys fall to the opt defaults instead of throwing.
 */
package app.inapp.mapper

import app.display.InAppType
import app.inapp.CampaignEntity
import app.inapp.CampaignMeta
import app.inapp.DeliveryControl
import app.inapp.DisplayControl
import app.inapp.FrequencyCapping
import app.inapp.InAppCampaign
import app.inapp.Rules
import nudge.NudgePosition
import org.json.JSONArray
import org.json.JSONObject

/**
 * The campaign's meta, read from the meta JSON the sync stored with it ([CampaignEntity.metaPayload]).
 */
val CampaignEntity.campaignMeta: CampaignMeta
    get() {
        // Invalid stored text makes this throw JSONException, and nothing here catches it.
        val json = JSONObject(metaPayload)
        val display = json.optJSONObject("display") ?: JSONObject()
        val rules = display.optJSONObject("rules") ?: JSONObject()
        val delivery = json.optJSONObject("delivery") ?: JSONObject()
        // With an empty fc_meta object, count and delay read as 0 and ignore_global_delay reads as
        // false.
        val frequency = delivery.optJSONObject("fc_meta") ?: JSONObject()
        // When the key is absent this is null, and the meta then carries no campaign context.
        val context = json.optJSONObject("campaign_context")
        // If the key is absent this is the empty string, which the blank check below turns into a
        // null position.
        val position = json.optString("position", "")
        // An absent screen_name reads as "" and becomes null. Absent contexts stay null, but
        // absent screen_names become an empty set. A missing display delay gives -1. The
        // inapp_type and position strings go through valueOf, so an unknown name throws
        // IllegalArgumentException. Position is trimmed and uppercased first, so case and
        // surrounding spaces are ignored.
        return CampaignMeta(
            campaignId = campaignId,
            campaignName = json.optString("campaign_name"),
            expiryTime = expiryTime,
            lastUpdatedTime = lastUpdatedTime,
            displayControl = DisplayControl(
                Rules(
                    rules.optString("screen_name").ifEmpty { null },
                    rules.optJSONArray("contexts")?.toStringSet(),
                    rules.optJSONArray("screen_names")?.toStringSet() ?: emptySet(),
                ),
                display.optLong("delay", -1),
            ),
            templateType = templateType,
            deliveryControl = DeliveryControl(
                priority,
                FrequencyCapping(frequency.optLong("count"), frequency.optLong("delay"), frequency.optBoolean("ignore_global_delay")),
            ),
            trigger = json.optJSONObject("trigger"),
            campaignContext = context?.let { campaignContext ->
                val attributes = HashMap<String, Any>()
                // Every key of the context is copied with its raw JSON value, so nested objects
                // and arrays stay org.json types.
                campaignContext.keys().forEach { attributes[it] = campaignContext.get(it) }
                // A context without cid falls back to the entity's own campaign id.
                InAppCampaign(campaignContext.optString("cid", campaignId), campaignContext, attributes)
            },
            inAppType = json.optString("inapp_type").ifEmpty { null }?.let { InAppType.valueOf(it) },
            supportedOrientations = json.optJSONArray("orientations")?.toStringSet() ?: emptySet(),
            position = if (position.isBlank()) null else NudgePosition.valueOf(position.trim().uppercase()),
            isTestCampaign = json.optBoolean("is_test_campaign"),
        )
    }

/**
 * Duplicates collapse and first-seen order is kept, so ["a","b","a"] becomes {a, b}.
 */
private fun JSONArray.toStringSet(): Set<String> = (0 until length()).mapTo(LinkedHashSet()) { getString(it) }
