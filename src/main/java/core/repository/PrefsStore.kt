package core.repository

import android.content.Context
import app.keystore.SharedPreferenceStore
import app.logger.Logger3
import app.models.SdkInstance
import app.sync.IdentifierProvider
import app.tracking.model.DeviceAddResponse
import remoteconfig.RemoteConfigSync
import org.json.JSONArray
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

    /**
     * Keeps one tracked event for the next reports sync ("core_event_batch", a JSON array).
     */
    fun addEvent(event: JSONObject) {
        synchronized(this) {
            val events = JSONArray(storage.getString("core_event_batch", "[]"))
            storage.putString("core_event_batch", events.put(event).toString())
        }
    }

    fun getEvents(): JSONArray = JSONArray(storage.getString("core_event_batch", "[]"))

    /**
     * Drops the first [count] events, the ones a sync sent.
     */
    fun removeEvents(count: Int) {
        synchronized(this) {
            val events = JSONArray(storage.getString("core_event_batch", "[]"))
            val kept = JSONArray()
            for (index in count until events.length()) kept.put(events.get(index))
            storage.putString("core_event_batch", kept.toString())
        }
    }

    /**
     * Whether the last device add call succeeded ("is_device_registered").
     */
    fun isRegistered(): Boolean = storage.getBoolean("is_device_registered", false)

    fun getUserIdentities(): Map<String, String> {
        val stored = storage.getString("user_identities", null) ?: return emptyMap()
        val json = JSONObject(stored)
        return json.keys().asSequence().associateWith { json.getString(it) }
    }
}

/**
 * The core's repository of one instance; [localStore] holds what the device keeps.
 */
class CoreRepository(val localStore: PrefsStore) {

    /**
     * Keeps whether the device is registered with the SDK's server.
     */
    fun updateAddState(isAdded: Boolean) {
        localStore.storage.putBoolean("is_device_registered", isAdded)
    }

    /**
     * The device add call: fetches the instance's config from the SDK's server; the response
     * carries the push tokens sent so far.
     */
    fun fetchConfig(): DeviceAddResponse {
        val sdkInstance = localStore.sdkInstance
        return DeviceAddResponse(RemoteConfigSync.syncConfig(sdkInstance), IdentifierProvider.getState(sdkInstance).tokenState)
    }
}
