package core.tracking

import app.state.CardSyncListener
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

object DataTypeUtils {
    /**
     * The user a request is made for: the unique id ("uid", left out when null), the identities
     * and, when given, the extra attributes ("attributes").
     */
    @JvmStatic
    fun buildIdentityPayload(uid: String?, identities: Map<String, String>?, attributes: JsonObject?): JsonObject {
        return buildJsonObject {
            if (uid != null) put("uid", uid)
            putJsonObject("identities") {
                identities?.forEach { (key, value) -> put(key, value) }
            }
            if (attributes != null) put("attributes", attributes)
        }
    }

    /**
     * The identity payload of the user a sync was asked for.
     */
    @JvmStatic
    fun buildRequestPayload(userState: CardSyncListener): JsonObject {
        @Suppress("UNCHECKED_CAST")
        val identities = userState.data.getMap("identities") as Map<String, String>?
        return buildIdentityPayload(userState.data.getString("uid"), identities, null)
    }

    /** The kind of an attribute value, as its payload names it. */
    @JvmStatic
    fun dataTypeOf(value: Any?): String = when (value) {
        is String -> "string"
        is Boolean -> "boolean"
        is Int, is Short, is Byte -> "integer"
        is Long -> "long"
        is Float, is Double -> "double"
        is java.util.Date -> "date"
        is org.json.JSONArray, is Array<*>, is Collection<*> -> "array"
        else -> "object"
    }
}
