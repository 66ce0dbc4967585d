package app.sync

import android.content.Context
import app.flows.MultiTypeHolder
import app.device.DeviceRegistrationManager
import app.models.SdkInstance
import core.user.UserIdentityHandler
import org.json.JSONObject

/**
 * The core's handling of one instance's tracked events: each event is kept in the instance's
 * local store until the next reports sync sends it.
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
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "Core_CoreController trackEvent() : " }
        }
    }
}
