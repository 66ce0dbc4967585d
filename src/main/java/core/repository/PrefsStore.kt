package core.repository

import android.content.Context
import app.keystore.SharedPreferenceStore
import app.logger.Logger3
import app.models.SdkInstance
import org.json.JSONObject

/**
 * The core's local store of one instance, in the instance's own preferences file: the user's
 * unique id ("user_attribute_unique_id") and identities ("user_identities", a JSON object).
 * [appContext] is the tag its log lines start with.
 */
class PrefsStore(context: Context, val sdkInstance: SdkInstance) {
    @JvmField val appContext = "Core_LocalRepositoryImpl"

    val storage = SharedPreferenceStore(
        context.applicationContext.getSharedPreferences("pref_moe_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE)
    )

    fun getUserUniqueId(): String? {
        return try {
            storage.getString("user_attribute_unique_id", null)
        } catch (t: Throwable) {
            Logger3.log(sdkInstance.logger, 1, t, null, UserDataLogMessage(this, 12), 4)
            null
        }
    }

    fun getUserIdentities(): Map<String, String> {
        val stored = storage.getString("user_identities", null) ?: return emptyMap()
        val json = JSONObject(stored)
        return json.keys().asSequence().associateWith { json.getString(it) }
    }
}

/**
 * The core's repository of one instance; [localStore] holds what the device keeps.
 */
class CoreRepository(val localStore: PrefsStore)
