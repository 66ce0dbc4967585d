package app.logger

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

object LogUtils {
    /**
     * The value as JSON text for a log line.
     */
    @JvmStatic
    fun <T> toJsonString(serializer: SerializationStrategy<T>, value: T): String = Json.encodeToString(serializer, value)
}
