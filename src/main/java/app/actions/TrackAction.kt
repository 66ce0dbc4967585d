package app.actions

import org.json.JSONObject

/** Tracks an event or user attribute ([trackType]) named [name], with [value]. */
class TrackAction(actionType: String, payload: JSONObject, val trackType: String, val value: String?, val name: String) :
    PushAction(actionType, payload)
