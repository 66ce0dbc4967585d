package app.jobs

import app.bridge.CallbackDispatcher
import app.task.TaggedRunnable

/**
 * Runs a job's runnable and then tells [onComplete] the job is done, also when the runnable
 * throws. Kind 0 is an executed job, kind 1 a submitted one.
 */
class JobRunnable(
    @JvmField val job: TaggedRunnable,
    @JvmField val onComplete: CallbackDispatcher,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        try {
            job.runnable.run()
        } finally {
            onComplete.invoke(job)
        }
    }
}
