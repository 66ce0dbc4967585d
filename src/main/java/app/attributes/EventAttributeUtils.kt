package app.attributes

import app.json.toJsonElement
import kotlinx.serialization.json.JsonElement
import org.json.JSONObject

object EventAttributeUtils {
    /** An event's attributes as the condition evaluator reads them: a kotlinx JSON object. */
    @JvmStatic
    fun transform(attributes: JSONObject): JsonElement = attributes.toJsonElement()
}
