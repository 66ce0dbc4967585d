package app.work

import app.logger.Logger3
import app.task.TaggedRunnable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

/**
 * Runs an SDK instance's work off the main thread, on one worker thread in submission order.
 * Work handed over before the instance finished initialising waits in the pending queue until
 * [runPending].
 */
class TaskHandler(val logger: Logger3, threadFactory: ThreadFactory) {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor(threadFactory)
    private val pending = ArrayList<Runnable>()

    fun submit(task: TaggedRunnable) {
        execute(task)
    }

    fun submit(runnable: Runnable) {
        submitRunnable(runnable)
    }

    fun execute(task: TaggedRunnable) {
        submitRunnable(task.runnable)
    }

    fun execute(runnable: Runnable) {
        submitRunnable(runnable)
    }

    /**
     * Runs the task like [execute] and tells whether it was queued; the worker takes every task.
     */
    fun postTaskWithResult(task: TaggedRunnable): Boolean {
        execute(task)
        return true
    }

    fun scheduleJob(task: TaggedRunnable) {
        execute(task)
    }

    fun submitRunnable(runnable: Runnable) {
        executor.execute {
            try {
                runnable.run()
            } catch (t: Throwable) {
                logger.log(1, t) { "TaskHandler run() : " }
            }
        }
    }

    fun enqueuePending(runnable: Runnable) {
        synchronized(pending) { pending.add(runnable) }
    }

    fun runPending() {
        val tasks = synchronized(pending) { ArrayList(pending).also { pending.clear() } }
        tasks.forEach { submitRunnable(it) }
    }
}
