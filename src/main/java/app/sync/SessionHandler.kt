package app.sync

import android.content.Context
import app.models.SdkInstance
import java.util.UUID

/**
 * The user session of one instance, kept in its local store: an id and the time it started
 * ("user_session_id", "user_session_start").
 */
class SessionHandler(val appContext: Context, val sdkInstance: SdkInstance) {
    private val storage get() = IdentifierProvider.getCoreRepository(appContext, sdkInstance).localStore.storage

    /** Ends the current session. */
    fun clear() {
        storage.remove("user_session_id")
        storage.remove("user_session_start")
    }

    /** Starts a new session; [trafficSource] is where the user came from, when known. */
    fun refresh(context: Context, trafficSource: Any?) {
        storage.putString("user_session_id", UUID.randomUUID().toString())
        storage.putLong("user_session_start", System.currentTimeMillis())
        sdkInstance.logger.log { "Core_SessionHandler refresh() : new session, source: $trafficSource" }
    }
}
