package app.notification.wrapper

import org.json.JSONObject

/**
 * Wraps a payload object: a JSON object of request parameters (built empty here), or another
 * platform payload a caller hands on.
 */
class PayloadWrapper(val target: Any?) {
    constructor() : this(JSONObject())

    /** Puts a string into the wrapped JSON object; the target must be one. */
    fun putJsonString(key: String, value: String?): PayloadWrapper {
        (target as JSONObject).put(key, value)
        return this
    }

    /** [putJsonString] under the name the crash log's meta builder uses. */
    fun putAttribute(key: String, value: String?): PayloadWrapper = putJsonString(key, value)

    /** The wrapped JSON object; the target must be one. */
    fun build(): JSONObject = target as JSONObject
}
