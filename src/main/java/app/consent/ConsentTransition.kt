/*
 * Turns a pair of push registrations, one before and one after a consent change, into one JSON
 * object.
 */
package app.consent

import org.json.JSONException
import org.json.JSONObject

class ConsentTransition(
    val previous: PushRegistration,
    val current: PushRegistration,
) {

    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject = JSONObject()
        .put("previous", previous.toJSONObject())
        .put("current", current.toJSONObject())
}
