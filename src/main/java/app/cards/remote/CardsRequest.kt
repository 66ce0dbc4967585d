package app.cards.remote

import encryption.NetworkDataEncryptionKey
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.json.JSONObject

/**
 * A request of the cards API (cards sync or delete): the id the server echoes, the instance's
 * default query parameters, the key the payload is encrypted with and the request's own data.
 */
class CardsRequest(
    val requestId: String,
    val queryParams: JSONObject,
    val networkDataEncryptionKey: NetworkDataEncryptionKey,
    val data: JsonObject,
) {
    /** The body the cards sync posts: request_id, data and query_params. */
    fun toBody(): JsonObject =
        buildJsonObject {
            put("request_id", requestId)
            put("data", data)
            put("query_params", CardsResponseParser.toJsonElement(queryParams))
        }
}
