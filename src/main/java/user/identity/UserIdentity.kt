/*
 * Holds two user identifiers and serializes them to a JSON object whose keys match the field
 * names.
 */
package user.identity

import org.json.JSONException
import org.json.JSONObject

class UserIdentity(
    val onesignalId: String,
    val externalId: String
) {
    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject {
        return JSONObject()
            .put("onesignalId", onesignalId)
            .put("externalId", externalId)
    }
}
