/*
 * Subclasses can extend it and override only the activity callbacks they need.
 */
package app.lifecycle3

import android.app.Activity

/**
 * A no-op [ActivityListener] implementation.
 */
open class EmptyActivityListener : ActivityListener {
    override fun onActivityAvailable(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
