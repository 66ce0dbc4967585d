package app.inapp3

import android.content.Context
import app.models.SdkInstance
import nudge.NudgePosition

/**
 * A nudge show for one position. Kind 2 asks the controller again (a call deferred until the SDK
 * is initialised); kind 0 is the show task itself: [TaskRunnable]'s nudge show, which claims the
 * chosen nudge's position on the current screen and shows it.
 */
class DismissEvent(val first: Any?, val context: Context, val position: NudgePosition, val kind: Int) : Runnable {
    constructor(context: Context, sdkInstance: SdkInstance, position: NudgePosition, kind: Int) :
        this(sdkInstance, context, position, kind)

    override fun run() {
        if (kind == 2) {
            (first as InAppController).showNudge(context, position)
            return
        }
        TaskRunnable(first as SdkInstance, context, position, 0).run()
    }
}
