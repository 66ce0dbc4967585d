package app.json

import kotlinx.serialization.json.JsonArray

/** Fallback JSON values for properties that must be present. */
object JsonDefaults {
    /** An empty JSON array. */
    val DEFAULT_ARRAY: JsonArray = JsonArray(emptyList())
}
