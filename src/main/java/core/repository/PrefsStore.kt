package core.repository

import android.content.Context
import app.keystore.SharedPreferenceStore
import app.logger.Logger3
import app.models.SdkInstance
import app.network.SdkEndpoint
import app.network.SdkRestClient
import app.sync.IdentifierProvider
import app.tracking.model.DeviceAddResponse
import remoteconfig.RemoteConfigDefaults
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

    /** Whether the advertising id is tracked ("is_gaid_tracking_enabled"). */
    fun getTrackingState(): TrackingState = TrackingState(storage.getBoolean("is_gaid_tracking_enabled", false))

    /** The advertising id sent last ("PREF_KEY_MOE_GAID"), blank when none. */
    fun getStoredGaid(): String = storage.getString("PREF_KEY_MOE_GAID", "") ?: ""

    /** Whether the user opted out of data tracking ("data_tracking_opt_out"). */
    fun getOptOutState(): OptOutState = OptOutState(storage.getBoolean("data_tracking_opt_out", false))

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

    /** Whether the SDK is enabled for the account ("is_sdk_enabled", enabled unless kept otherwise). */
    fun getSdkStatus(): SdkStatus = SdkStatus(storage.getBoolean("is_sdk_enabled", true))

    /**
     * Whether the last device add call succeeded ("is_device_registered").
     */
    fun isRegistered(): Boolean = storage.getBoolean("is_device_registered", false)

    private val applicationContext: Context = context.applicationContext

    /** The instance's preferences, database and key-value table. */
    internal val dataAccessor get() = IdentifierProvider.getDataSources(applicationContext, sdkInstance)

    /** Drops the cached user data: the unique id and the identities. */
    fun clearCachedData() {
        storage.remove("user_attribute_unique_id")
        storage.remove("user_identities")
    }

    /** Drops the tracked events kept for the next reports sync. */
    fun clearTrackedData() {
        storage.remove("core_event_batch")
    }

    /** The events are the tracked data this store keeps. */
    fun clearEventData() = clearTrackedData()

    /** The batch the next reports sync sends is the kept events. */
    fun clearBatchData() = clearTrackedData()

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

    /** The local store under the name the push module's clean-up reads it by. */
    val localRepository: PrefsStore get() = localStore

    /** Drops the user's kept data: the cached user data and the tracked events. */
    fun clearData() {
        localStore.clearCachedData()
        localStore.clearTrackedData()
    }

    /** Keeps [event] for the next reports sync. */
    fun addEvent(event: app.entities.EventEntity) {
        localStore.addEvent(org.json.JSONObject(event.details))
    }

    /** Forgets that the device is registered, so it registers again. */
    fun clearStoredState() = updateAddState(false)

    /** Keeps when the config was last synced ("config_sync_time"). */
    fun storeConfigSyncTime(time: Long) = localStore.storage.putLong("config_sync_time", time)

    /** With [isStored] false the instance's remote config goes back to the defaults. */
    fun storeRemoteConfigState(isStored: Boolean) {
        if (!isStored) localStore.sdkInstance.updateRemoteConfig(RemoteConfigDefaults.default())
    }

    /** Drops the kept sync times. */
    fun clearSyncData() {
        localStore.storage.remove("config_sync_time")
        localStore.storage.remove("last_sync_time")
    }

    /** The device's unique id for the SDK's server ("APP_UUID"), made and kept on first use. */
    fun getUniqueId(): String {
        val stored = localStore.storage.getString("APP_UUID", null)
        if (!stored.isNullOrBlank()) return stored
        val created = java.util.UUID.randomUUID().toString()
        localStore.storage.putString("APP_UUID", created)
        return created
    }

    /** The push service the device registered with ("push_service"), FCM unless another was kept. */
    fun getPushService(): String = localStore.storage.getString("push_service", "FCM") ?: "FCM"

    /** Whether the user opted out of data tracking ("data_tracking_opt_out"). */
    fun getDataTrackingStatus(): DataTrackingStatus =
        DataTrackingStatus(localStore.storage.getBoolean("data_tracking_opt_out", false))

    /** The device's tracking preferences: whether the advertising id is sent ("is_gaid_tracking_enabled"). */
    fun getDevicePreferences(): DevicePreferences =
        DevicePreferences(localStore.storage.getBoolean("is_gaid_tracking_enabled", false))

    /** The kept advertising id ("PREF_KEY_MOE_GAID"), blank when none is kept. */
    fun getGaid(): String = localStore.storage.getString("PREF_KEY_MOE_GAID", "") ?: ""

    /** Keeps when the reports were last synced ("last_sync_time"). */
    fun storeLastSyncTime(time: Long) = localStore.storage.putLong("last_sync_time", time)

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

    /** The instance this repository serves. */
    val sdkInstance: SdkInstance get() = localStore.sdkInstance

    /**
     * Asks the SDK's server for the device's authorization token (sdk/device/authorize, the response's
     * "token"); [onFailure] runs when the server refuses.
     */
    fun authorizeDevice(onSuccess: (String?) -> Unit, onFailure: () -> Unit) {
        val body = JSONObject().put("app_id", sdkInstance.instanceMeta.instanceId).put("unique_id", getUniqueId())
        val response = SdkRestClient(sdkInstance).post(SdkEndpoint.baseUriBuilder().appendEncodedPath("sdk/device/authorize").build(), body)
        if (response.isSuccess()) onSuccess(JSONObject(response.payload ?: "{}").optString("token", null)) else onFailure()
    }

    /** Whether the SDK's server still accepts [token] (sdk/device/validate). */
    fun validateToken(token: String): Boolean {
        val body = JSONObject().put("app_id", sdkInstance.instanceMeta.instanceId).put("token", token)
        return SdkRestClient(sdkInstance).post(SdkEndpoint.baseUriBuilder().appendEncodedPath("sdk/device/validate").build(), body).isSuccess()
    }
}

/** Whether the SDK is enabled for the account. */
class SdkStatus(val isEnabled: Boolean)

/** Whether the user opted out of data tracking. */
class DataTrackingStatus(val isOptedOut: Boolean)

/** The device's tracking preferences. */
class DevicePreferences(val isGaidEnabled: Boolean)

/** Whether the advertising id is tracked. */
class TrackingState(val isAdIdTrackingEnabled: Boolean)

/** Whether the user opted out of data tracking. */
class OptOutState(val isDataTrackingOptedOut: Boolean)
