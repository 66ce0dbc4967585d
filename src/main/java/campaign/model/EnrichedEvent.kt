/*
 * An event name paired with its attributes as a JSON object.
 */
package campaign.model

import org.json.JSONObject

data class EnrichedEvent(
    val name: String,
    val attributes: JSONObject
)
