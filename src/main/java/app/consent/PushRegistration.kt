/*
 * Holds one push registration (id, token and opt-in flag) and turns it into a flat JSON object.
 */
package app.consent

import org.json.JSONException
import org.json.JSONObject

class PushRegistration(
    val id: String,
    val token: String,
    val optedIn: Boolean,
) {

    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject = JSONObject()
        .put("id", id)
        .put("token", token)
        .put("optedIn", optedIn)
}
