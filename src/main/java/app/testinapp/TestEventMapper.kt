package app.testinapp

import org.json.JSONObject

/**
 * Reads back a test in-app event stored as JSON (name, attributes, currentState with screenName
 * and context); the event is stamped anew.
 */
object TestEventMapper {
    @JvmStatic
    fun fromJson(json: JSONObject): TestInAppEvent {
        val attributes = json.optJSONObject("attributes") ?: JSONObject()
        val state = json.optJSONObject("currentState") ?: JSONObject()
        val contexts = state.optJSONArray("context")
        return TestInAppEvent(
            json.getString("name"),
            TestInAppData(
                attributes.keys().asSequence().associateWith { attributes.get(it) },
                CurrentState(
                    if (state.has("screenName")) state.optString("screenName") else null,
                    if (contexts == null) emptySet() else (0 until contexts.length()).mapTo(LinkedHashSet()) { contexts.getString(it) },
                ),
            ),
        )
    }
}
