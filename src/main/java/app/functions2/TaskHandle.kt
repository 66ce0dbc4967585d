package app.functions2

import java.util.concurrent.Executor

/** A handle whose owner's work TaskRunnable's kind 11 hands to the owner's executor; no class identified. */
interface TaskHandle {
    val owner: Owner

    /** The owner's work ([run]) goes to its [executor]. */
    interface Owner : Runnable {
        val executor: Executor
    }
}
