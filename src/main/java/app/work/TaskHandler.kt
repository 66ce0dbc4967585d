package app.work

import app.logger.Logger3
import app.task.TaggedRunnable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

/**
 * Runs an SDK instance's work off the main thread, on one worker thread in submission order.
 * A tagged task whose flag is set runs one at a time: another of its tag, handed over while one is
 * queued or running, is not taken. Work handed over before the instance finished initialising waits
 * in the pending queue until [runPending].
 */
class TaskHandler(val logger: Logger3, threadFactory: ThreadFactory) {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor(threadFactory)
    private val pending = ArrayList<Runnable>()
    /** The tags of the queued or running tasks whose flag is set. */
    private val uniqueTags = HashSet<String>()

    fun submit(task: TaggedRunnable) {
        execute(task)
    }

    fun submit(runnable: Runnable) {
        submitRunnable(runnable)
    }

    fun execute(task: TaggedRunnable) {
        postTaskWithResult(task)
    }

    fun execute(runnable: Runnable) {
        submitRunnable(runnable)
    }

    /**
     * Queues the task and tells whether it was taken (not while another task of its tag and flag is
     * queued or running).
     */
    fun postTaskWithResult(task: TaggedRunnable): Boolean {
        if (task.modifyProcessType && !synchronized(uniqueTags) { uniqueTags.add(task.tag) }) return false
        submitRunnable {
            try {
                task.runnable.run()
            } finally {
                if (task.modifyProcessType) synchronized(uniqueTags) { uniqueTags.remove(task.tag) }
            }
        }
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
