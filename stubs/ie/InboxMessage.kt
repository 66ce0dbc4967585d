// Stands in for a minified type of the engagement SDK's inbox (not served): SwitchLambda kind 7 puts the
// clicked message into the inbox processor's log line; ClickDispatchListener reads its payload and marks it clicked.
package ie

import org.json.JSONObject

/** The inbox message a click is tracked for; its text form goes into the log line. */
interface b_2 {
    /** The push payload the message was stored with. */
    val j: JSONObject

    /** Whether the message was clicked. */
    var e: Boolean
}
