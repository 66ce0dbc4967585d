/*
 * Hands every submitted task to one single-thread executor reached through instance, so the tasks
 * run one at a time, in submission order.
 */
package app.concurrent

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs submitted background tasks on one shared worker thread. */
class TaskDispatcher private constructor() {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor(NamedThreadFactory("TaskDispatcher", 1))

    fun submit(task: Runnable) {
        executor.execute(task)
    }

    companion object {
        @JvmStatic
        val instance = TaskDispatcher()
    }
}
