package app.sync

import android.content.Context
import app.models.SdkInstance
import serializers.Event

/**
 * The analytics controllers, one per instance: each keeps the current user session and the
 * source it came from.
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
     * [event] (the source of a notification click) becomes the current session's source.
     */
    fun updateSource(event: Event) {
        session = (session ?: UserSession(null)).also { it.source = event }
    }
}

class UserSession(var source: Event?)
