package app.prefs

import android.content.Context
import app.flows.MultiTypeHolder
import app.sync.IdentifierProvider
import app.sync.InstanceRegistry
import app.task.TaggedRunnable

/**
 * The user attributes of the default instance: each is tracked like an event
 * ("EVENT_ACTION_USER_ATTRIBUTE") and kept until the next reports sync sends it. Attributes are
 * dropped when no instance is registered.
 */
object AppSharedPref {

    @JvmStatic
    fun setUserAttribute(context: Context, name: String, value: Any) {
        val instance = InstanceRegistry.defaultInstance ?: return
        val attributes = MultiTypeHolder(1).putAttribute(value, name)
        instance.taskHandler.execute(
            TaggedRunnable("TRACK_ATTRIBUTE", false, Runnable {
                IdentifierProvider.getInstance(instance).handle(context, "EVENT_ACTION_USER_ATTRIBUTE", attributes)
            })
        )
    }
}
