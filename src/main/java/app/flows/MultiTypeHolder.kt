package app.flows

import org.json.JSONObject

/**
 * The attributes of one tracked event (the engagement SDK's event properties): each attribute is
 * put as value first, key second. An event built with [isInteractive] false does not count as a
 * user interaction.
 */
class MultiTypeHolder(val kind: Int) {
    /** The event attributes' own kind, as Properties(1) builds them. */
    constructor() : this(1)

    val attributes: MutableMap<String, Any?> = LinkedHashMap()
    var isInteractive: Boolean = true

    /** String attributes, kept as given (already escaped) apart from the typed ones. */
    val textAttributes: MutableMap<String, Any?> = LinkedHashMap()

    /** Once closed, the attributes are final. */
    var closed: Boolean = false

    /** The attributes as the event's JSON object. */
    fun buildEventJson(): JSONObject {
        val json = JSONObject()
        for ((key, value) in attributes) json.put(key, JSONObject.wrap(value))
        return json
    }

    fun putAttribute(value: Any?, key: String): MultiTypeHolder {
        attributes[key] = value
        return this
    }
}
