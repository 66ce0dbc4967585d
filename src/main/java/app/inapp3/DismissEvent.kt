package app.inapp3

import android.content.Context
import app.models.SdkInstance
import app.tasks4.TaskRunner
import nudge.NudgePosition

/**
 * A nudge show for one position. Kind 2 asks the controller again (a call deferred until the SDK
 * is initialised); kind 0 is the show task itself: the position is marked in progress on the
 * current screen and the eligible nudge or in-app is shown.
 */
class DismissEvent(val first: Any?, val context: Context, val position: NudgePosition, val kind: Int) : Runnable {
    constructor(context: Context, sdkInstance: SdkInstance, position: NudgePosition, kind: Int) :
        this(sdkInstance, context, position, kind)

    override fun run() {
        if (kind == 2) {
            (first as InAppController).showNudge(context, position)
            return
        }
        val sdkInstance = first as SdkInstance
        val activityName = InAppManager.getCurrentActivityName() ?: return
        InAppManager.markPositionProcessing(position, activityName)
        TaskRunner(context, sdkInstance, 6).run()
    }
}
