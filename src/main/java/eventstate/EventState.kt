package eventstate

import org.json.JSONObject

/**
 * The screen an in-app test event was tracked on and the app's contexts at that time.
 */
class ScreenState(val screenName: String, val contexts: Set<String>)

/**
 * One stored in-app test event: its name, the screen state it was tracked in, its attributes and
 * its timestamp as the stored JSON gives it.
 */
class EventState(
    val name: String,
    val currentState: ScreenState,
    val attributes: JSONObject,
    val timestamp: String,
)
