package app.modules

import app.models.SdkInstance
import java.util.concurrent.CopyOnWriteArraySet

/** Tells the SDK's modules (in-app, push, cards …) that a user logs out, before and after the data goes. */
object ModuleLogoutHandler {
    interface Listener {
        fun onLogoutStarted(sdkInstance: SdkInstance, isForced: Boolean)
        fun onLogoutCompleted(sdkInstance: SdkInstance, isForced: Boolean)
    }

    @JvmField
    val listeners: MutableSet<Listener> = CopyOnWriteArraySet()

    @JvmStatic
    fun onLogoutStarted(sdkInstance: SdkInstance, isForced: Boolean) {
        for (listener in listeners) listener.onLogoutStarted(sdkInstance, isForced)
    }

    @JvmStatic
    fun onLogoutCompleted(sdkInstance: SdkInstance, isForced: Boolean) {
        for (listener in listeners) listener.onLogoutCompleted(sdkInstance, isForced)
    }
}
