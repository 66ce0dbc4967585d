/*
 * Builds log values from a string map each time it is invoked, with [type] picking the output.
 * Types 0, 1 and 2 give a one-element list of LogData holding the map as JSON under PushPayload,
 * identifiers or storedIdentifiers. Any other type gives a plain string.
 */
package app.dispatch2

import app.logger.LogUtils
import app.logging2.LogData
import app.usage.FeaturesUsageTracker
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

// Shared supplier for several log calls; [type] selects the value it produces.
internal class UsageInfoSupplier(
    private val payload: Map<String, String>,
    private val type: Int,
) : Function0<Any> {

    /**
     * The tracker is ignored; type 3 falls through to the string branch.
     */
    constructor(tracker: FeaturesUsageTracker, payload: Map<String, String>) : this(payload, 3)

    /**
     * The result is typed Any, so callers cast it; a List cast holds only for types 0 to 2.
     */
    override fun invoke(): Any =
        when (type) {
            0 -> listOf(
                LogData(
                    "PushPayload",
                    LogUtils.toJsonString(MapSerializer(String.serializer(), String.serializer()), payload)
                )
            )
            1 -> listOf(
                LogData(
                    "identifiers",
                    Json.encodeToString(MapSerializer(String.serializer(), String.serializer()), payload)
                )
            )
            2 -> listOf(
                LogData(
                    "storedIdentifiers",
                    Json.encodeToString(MapSerializer(String.serializer(), String.serializer()).nullable, payload)
                )
            )
            else -> "Core_FeaturesUsageTracker addUsageInfo(): $payload"
        }
}
