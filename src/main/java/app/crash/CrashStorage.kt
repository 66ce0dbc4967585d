package app.crash

import app.campaign2.SdkUtils
import app.keystore.PreferenceStore
import app.util.ThrowableUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * The crashes of SDK threads an instance keeps until they are synced ("crash_logs" in its
 * preferences): each with the hash of its stack trace, the trace and the time it happened.
 */
class CrashStorage(private val preference: PreferenceStore) {

    fun getCrashes(): JSONArray = JSONArray(preference.getString(KEY_CRASHES, "[]") ?: "[]")

    fun hasCrashHash(hash: String): Boolean = find { it.optString("hash") == hash }

    fun hasCrashId(id: String): Boolean = find { it.optString("stack_trace") == id }

    fun storeCrash(exception: Throwable) {
        val stackTrace = ThrowableUtils.stackTraceString(exception)
        val crashes = getCrashes().put(
            JSONObject()
                .put("hash", SdkUtils.sha256Hash(stackTrace))
                .put("stack_trace", stackTrace)
                .put("time", System.currentTimeMillis()),
        )
        preference.putString(KEY_CRASHES, crashes.toString())
    }

    fun clearCrashes() = preference.remove(KEY_CRASHES)

    private fun find(predicate: (JSONObject) -> Boolean): Boolean {
        val crashes = getCrashes()
        return (0 until crashes.length()).any { predicate(crashes.getJSONObject(it)) }
    }

    private companion object {
        const val KEY_CRASHES = "crash_logs"
    }
}
