package app.models

import org.json.JSONObject

/**
 * An event tracked by the SDK: its name and its attributes.
 */
class EventData(val name: String, val attributes: JSONObject) {
    override fun toString(): String = "EventData(name='$name', attributes=$attributes)"
}
