/*
 * Serializable log body with keys msg, object_data and trace; object_data and trace default to
 * null, and each object_data pair goes through the kotlinx Pair serializer, giving "first" and
 * "second" fields.
 */
package app.network.logger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
@SerialName("com.moengage.core.internal.model.network.logger.LogRequestLakeField")
internal data class LogRequestLakeField(
    @SerialName("msg")
    val message: String,
    @SerialName("object_data")
    val logData: List<Pair<String, JsonElement>>? = null,
    @SerialName("trace")
    val trace: String? = null
)
