package app.sync

import android.content.Context
import app.models.SdkInstance
import serializers.Event

/**
 * The analytics controllers, one per instance: each keeps the current user session and the
 * source (campaign) it came from.
 */
object InAppConfigChangeHandler {
    private val controllers = HashMap<String, SessionController>()

    fun getController(context: Context, sdkInstance: SdkInstance): SessionController =
        synchronized(controllers) {
            controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { SessionController(sdkInstance) }
        }
}

class SessionController(val sdkInstance: SdkInstance) {
    var session: UserSession? = null

    /**
     * The campaign of [event] (a notification click) becomes the current session's source.
     */
    fun updateSource(event: Event) {
        val source = TrafficSource(event.attributes.optString("gcm_campaign_id").ifBlank { null })
        session = (session ?: UserSession(null)).also { it.source = source }
    }
}

class UserSession(var source: TrafficSource?)

class TrafficSource(val campaignId: String?)
