/*
 * Wraps the current user identity and serializes it as a JSON object under the key "current".
 */
package user.identity

import org.json.JSONException
import org.json.JSONObject

class CurrentUserState(val current: UserIdentity) {
    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject = JSONObject().put("current", current.toJSONObject())
}
