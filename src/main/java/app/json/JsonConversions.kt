package app.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import org.json.JSONObject

/** The same JSON as a kotlinx.serialization element. */
fun JSONObject.toJsonElement(): JsonElement = Json.parseToJsonElement(toString())
