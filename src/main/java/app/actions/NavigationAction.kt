package app.actions

import android.os.Bundle
import org.json.JSONObject

/** Opens [navigationUrl], a link or screen as [navigationType] says, with [keyValuePairs]. */
class NavigationAction(
    actionType: String,
    payload: JSONObject,
    val navigationType: String,
    val navigationUrl: String,
    val keyValuePairs: Bundle?
) : PushAction(actionType, payload)
