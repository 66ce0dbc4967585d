package app.json

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

/** Reads filter and tracked values out of JSON elements for the condition evaluators. */
object JsonValues {
    /** The primitive that [element] holds; objects and arrays throw IllegalArgumentException. */
    fun primitiveOf(element: JsonElement): JsonPrimitive = element.jsonPrimitive

    /** The primitive's text, trimmed and lower-cased, so "True" and true read alike; null stays null. */
    fun normalize(element: JsonElement?): String? = element?.jsonPrimitive?.content?.trim()?.lowercase()

    /** The boolean a normalized text stands for, or null when it is neither "true" nor "false". */
    fun valueOf(text: String?): Boolean? = text?.toBooleanStrictOrNull()
}
