package app.models

import app.sync.SdkHelper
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

    /** The event's data point, as JSON text: the same record as [details]. */
    val datapoints: String
        get() = details

    /** Whether the user made the event: a data point flagged "N_I_E" other than 0 is not. */
    val interactive: Boolean
        get() = SdkHelper.isTrackable(datapoints)

    override fun toString(): String = "EventData(name='$name', attributes=$attributes)"
}
