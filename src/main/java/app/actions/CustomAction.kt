package app.actions

import org.json.JSONObject

/** Hands [customPayload] to the app's push listener. */
class CustomAction(actionType: String, payload: JSONObject, val customPayload: String) : PushAction(actionType, payload)
