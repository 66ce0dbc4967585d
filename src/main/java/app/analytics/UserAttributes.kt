package app.analytics

import android.content.Context
import app.flows.MultiTypeHolder
import app.sync.IdentifierProvider
import app.sync.InstanceRegistry

/** Sets user attributes of an SDK instance: each is tracked as a user-attribute event. */
object UserAttributes {
    /**
     * Tracks [name] = [value] for the user of the instance with [appId]; nothing happens when no
     * such instance is registered.
     */
    @JvmStatic
    fun setUserAttribute(value: Any, context: Context, name: String, appId: String) {
        val instance = InstanceRegistry.getInstanceById(appId) ?: return
        IdentifierProvider.getInstance(instance)
            .handle(context, "EVENT_ACTION_USER_ATTRIBUTE", MultiTypeHolder(1).putAttribute(value, name))
    }
}
