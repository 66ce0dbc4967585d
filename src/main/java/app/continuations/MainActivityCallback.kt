/*
 * Adapts MainActivity actions to a one-argument function whose behaviour is chosen by kind. Kind 0
 * dispatches the received Action, and any other kind starts the notification permission request.
 */
package app.continuations

import app.callbacks.Action
import com.elmerio.features.mainActivity.MainActivity

class MainActivityCallback(val activity: MainActivity, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                val event = it as Action?
                activity.dispatchAction(event!!)
            }
            else -> {
                activity.permissionLauncher.launch(activity.notificationPermissions)
            }
        }
        // Unit is returned so the class fits Function1 with an Any? result.
        return Unit
    }
}
