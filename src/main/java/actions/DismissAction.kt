package actions

import app.actions.PushAction
import org.json.JSONObject

/** A push's action that dismisses its notification (the push action handler's dismissAction() step). */
class DismissAction(actionType: String, payload: JSONObject) : PushAction(actionType, payload)
