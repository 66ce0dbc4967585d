/*
 * Reads an SDK instance's stored sync state from its DataSources preferences and key-value store,
 * and checks module and registration state before a sync. The variant, fixed at construction,
 * picks which preference key getLastSyncTime reads, so one class serves both the geofence and the
 * message sync paths. getGeoList turns a stored JSON object into ExecutionLogAction pairs.
 * canSyncGeo logs and refuses when either SDK check fails. Nothing is cached, so every call reads
 * storage again.
 */
package app.geo

import android.content.Context
import app.callbacks2.ClosableResource
import app.util.SdkUtils
import app.geofence.ExecutionLogAction
import app.models.SdkInstance
import app.sdk.messages.MessageSupplier
import app.storage.DataSources
import app.sync.IdentifierProvider
import app.campaign2.SdkUtils as UtilSdkUtils
import com.moengage.core.exceptions.InvalidEncryptionKeyException
import org.json.JSONException
import org.json.JSONObject

/**
 * Local sync data of an SDK instance.
 * [variant] 0 reads the geofence sync time, any other value the message sync time.
 */
internal class GeoDataHelper internal constructor(
    val context: Context,
    val dataAccessor: DataSources,
    val sdkInstance: SdkInstance,
    val variant: Int,
) {

    @Throws(InvalidEncryptionKeyException::class, JSONException::class)
    fun loadConfig(): ClosableResource = SdkUtils.buildNetworkConfig(context, sdkInstance)

    fun getLastSyncTime(): Long {
        return when (variant) {
            // Both keys default to 0L, so a sync that never ran reads as time zero.
            0 -> dataAccessor.preference.getLong(
                "last_geo_sync_time",
                0L,
            )

            else -> dataAccessor.preference.getLong(
                "last_message_sync",
                0L,
            )
        }
    }

    fun isGeoSyncEnabled(): Boolean {
        return dataAccessor.preference.getBoolean(
            "is_geo_sync_enabled",
            false,
        )
    }

    fun isModuleEnabled(): Boolean {
        val geofenceConfig = IdentifierProvider.getController(context, sdkInstance).repository.getModuleConfig()
        return geofenceConfig.isEnabled
    }

    /**
     * A missing geo_list entry yields an empty list; a payload that is not a JSON object makes the
     * JSONObject constructor throw JSONException.
     */
    fun getGeoList(): List<ExecutionLogAction> {
        return dataAccessor.keyValueStore.getKeyValue("geo_list")?.let { data ->
            JSONObject(data.payload).let { json ->
                mutableListOf<ExecutionLogAction>().apply {
                    // Each key becomes one entry, e.g. {"a":"x","b":"y"} gives (a, x) and (b, y).
                    json.keys().forEach {
                        val value = json.getString(it)
                        add(ExecutionLogAction(it, value))
                    }
                }
            }
        } ?: emptyList()
    }

    /**
     * Checks whether Geofence sync should be performed or not.
     */
    fun canSyncGeo(): Boolean {
        // Sync needs both checks to pass; failing either logs once and returns false.
        if (!UtilSdkUtils.isSecurityEnabled(sdkInstance) || !UtilSdkUtils.checkUserRegistration(
                context,
                sdkInstance,
            )
        ) {
            sdkInstance.logger.log(message = MessageSupplier(13))
            return false
        }

        return true
    }
}
