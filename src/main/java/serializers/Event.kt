package serializers

import org.json.JSONObject

/**
 * A tracked event: its name and attributes (a notification click carries "gcm_campaign_id").
 */
class Event(val name: String, val attributes: JSONObject)
