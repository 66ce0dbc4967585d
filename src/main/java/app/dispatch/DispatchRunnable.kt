package app.dispatch

import app.functions2.TaskHandle

/**
 * A task that TaskRunnable hands to another thread; [kind] selects what runs on [target]. Kind 16
 * runs the task handle owner's work (TaskRunnable kind 11 posts it on the owner's executor).
 */
class DispatchRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            16 -> (target as TaskHandle.Owner).run()
        }
    }
}
