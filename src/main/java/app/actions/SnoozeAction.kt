package app.actions

import org.json.JSONObject

/** Shows the notification again after [hours]. */
class SnoozeAction(actionType: String, payload: JSONObject, val hours: Int) : PushAction(actionType, payload)
