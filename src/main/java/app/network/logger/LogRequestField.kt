/*
 * Serializable log request entry whose fields are written under the snake_case keys log_type,
 * sent_time and lake_fields, the last nesting a LogRequestLakeField.
 */
package app.network.logger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.moengage.core.internal.model.network.logger.LogRequestField")
internal data class LogRequestField(
    @SerialName("log_type")
    val logType: String,
    @SerialName("sent_time")
    val sentTime: String,
    @SerialName("lake_fields")
    val lakeFields: LogRequestLakeField,
)
