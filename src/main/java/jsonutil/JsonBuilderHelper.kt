package jsonutil

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/** Puts a text entry into a JSON object being built; a null value is written as JSON null. */
object JsonBuilderHelper {
    fun put(builder: JsonObjectBuilder, key: String, value: String?) {
        builder.put(key, value)
    }
}
