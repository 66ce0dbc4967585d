package app.actions

import org.json.JSONObject

/**
 * An action of a push notification (its click or one of its buttons): [actionType] names the kind,
 * [payload] is the action's JSON as the push carries it.
 */
open class PushAction(val actionType: String, val payload: JSONObject)
