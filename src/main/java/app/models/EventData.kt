package app.models

import org.json.JSONObject

/**
 * An event tracked by the SDK: its name and its attributes.
 */
class EventData(val name: String, val attributes: JSONObject) {
    /** When the event was made. */
    val time: Long = System.currentTimeMillis()

    /** The event as stored for the next reports sync: its name, attributes and time, as JSON. */
    val details: String
        get() = JSONObject().put("name", name).put("attributes", attributes).put("time", time).toString()

    override fun toString(): String = "EventData(name='$name', attributes=$attributes)"
}
