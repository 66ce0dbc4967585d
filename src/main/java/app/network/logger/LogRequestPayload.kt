/*
 * Serializable request body pairing a list of LogRequestField entries with a JSON object of query
 * parameters, written under the keys logs and query_params.
 */
package app.network.logger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
@SerialName("com.moengage.core.internal.model.network.logger.LogRequestPayload")
internal data class LogRequestPayload(
    @SerialName("logs") val logs: List<LogRequestField>,
    @SerialName("query_params") val queryParams: JsonObject
)
