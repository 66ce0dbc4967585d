package app.actions

import org.json.JSONObject

/** Shares [content] as text. */
class ShareAction(actionType: String, payload: JSONObject, val content: String) : PushAction(actionType, payload)
