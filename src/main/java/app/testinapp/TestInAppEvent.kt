package app.testinapp

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The screen a test-in-app event happened on: its name and the app's current contexts.
 */
class CurrentState(val screenName: String?, val context: Set<String>)

/**
 * What every event of a test-in-app session carries besides its name.
 */
class TestInAppData(val attributes: Map<String, Any?>, val currentState: CurrentState)

/**
 * One event of a test-in-app session, stamped (ISO-8601, UTC) when it is made; the session's
 * batches send it.
 */
class TestInAppEvent(val name: String, val data: TestInAppData) {
    constructor(name: String, attributes: Map<String, Any?>, currentState: CurrentState) :
        this(name, TestInAppData(attributes, currentState))

    val attributes: Map<String, Any?> get() = data.attributes
    val currentState: CurrentState get() = data.currentState
    val timestamp: String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date())
}
