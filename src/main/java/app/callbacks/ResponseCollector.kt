package app.callbacks

/**
 * The task that kind 0 of app.tasks3.DispatchRunnable posts to its target's scheduler, with the
 * target and kind 25. The first commit holds no body for kind 25 and nothing creates kind 0, so
 * running it does nothing.
 */
class ResponseCollector(val target: Any, val kind: Int) : Runnable {
    override fun run() {
    }
}
