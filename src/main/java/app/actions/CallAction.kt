package app.actions

import org.json.JSONObject

/** Dials [phoneNumber]. */
class CallAction(actionType: String, payload: JSONObject, val phoneNumber: String) : PushAction(actionType, payload)
