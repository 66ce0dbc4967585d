package app.inapp3

import android.content.Context

/**
 * What a meta sync the controller asked for does when it ends: even kinds run after a success
 * (the controller replays the calls it deferred), odd kinds after a failure.
 */
class TestSyncCallback(val controller: InAppController, val kind: Int) : (Context) -> Unit {
    override fun invoke(context: Context) {
        if (kind % 2 == 0) {
            controller.onAppStart(context)
        } else {
            controller.clearFirstAppOpenFlag(context)
        }
    }
}
