package app.sync

import android.content.Context
import app.flows.MultiTypeHolder
import app.device.DeviceRegistrationManager
import app.models.AttributeData2
import app.models.EventData
import app.models.SdkInstance
import app.trigger.TrackEventTask
import campaign.model.CampaignModule
import core.user.UserIdentityHandler
import org.json.JSONObject

/**
 * The core's handling of one instance's tracked events: each event is kept in the instance's
 * local store until the next reports sync sends it, and handed to the trigger evaluator.
 */
class CoreController(@JvmField val sdkInstance: SdkInstance) {

    /**
     * Registers the device with the SDK's server; made on first use.
     */
    @Suppress("UNCHECKED_CAST")
    val tokenManager: Lazy<DeviceRegistrationManager> =
        lazy(CoreControllerLogger(this, 11) as () -> DeviceRegistrationManager)

    /** Sets the user's identities of this instance. */
    val controller: UserIdentityHandler by lazy { UserIdentityHandler(sdkInstance) }

    /** Marks a device add as pending: it is made when the next device-add response is handled. */
    fun setDeviceAddParams() {
        tokenManager.value.pendingAdd = true
    }

    /**
     * Fetches the instance's config from the SDK's server when the last sync ("config_sync_time")
     * is more than [syncInterval] ms ago, and keeps the time of a sync that worked.
     */
    fun syncConfig(syncInterval: Long, context: Context) {
        try {
            val repository = IdentifierProvider.getCoreRepository(context, sdkInstance)
            val now = System.currentTimeMillis()
            if (repository.localStore.storage.getLong("config_sync_time", 0L) + syncInterval > now) return
            if (remoteconfig.RemoteConfigSync.syncConfig(sdkInstance)) repository.storeConfigSyncTime(now)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "Core_CoreController syncConfig() : " }
        }
    }

    /** Tracks a device attribute as a device-attribute event. */
    fun trackAttribute(context: Context, attribute: AttributeData2) {
        handle(context, "EVENT_ACTION_DEVICE_ATTRIBUTE", MultiTypeHolder(1).putAttribute(attribute.value, attribute.name))
    }

    /**
     * Tracks [eventName] with its attributes; an event that is not interactive is marked so
     * ("non_interactive").
     */
    fun handle(context: Context, eventName: String, properties: MultiTypeHolder) {
        try {
            val attributes = JSONObject()
            for ((key, value) in properties.attributes) attributes.put(key, JSONObject.wrap(value))
            val event = JSONObject()
                .put("name", eventName)
                .put("attributes", attributes)
                .put("time", System.currentTimeMillis())
            if (!properties.isInteractive) event.put("non_interactive", 1)
            IdentifierProvider.getCoreRepository(context, sdkInstance).localStore.addEvent(event)
            TrackEventTask.getAlteDor(context, sdkInstance, CampaignModule.IN_APP).onEventPerformed(EventData(eventName, attributes))
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "Core_CoreController trackEvent() : " }
        }
    }
}
