package app.actions

import org.json.JSONObject

/** Asks the user when to be reminded; the reminder's settings are in [payload]. */
class RemindLaterAction(actionType: String, payload: JSONObject) : PushAction(actionType, payload)
