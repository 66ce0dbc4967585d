package jobs

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * Interrupts the thread that runs a blocking block when the block's job is cancelled, from
 * [setup] until [clearInterrupt].
 */
class ThreadState {
    private val thread: Thread = Thread.currentThread()
    private var handle: DisposableHandle? = null

    @Volatile
    private var finished = false

    @OptIn(InternalCoroutinesApi::class)
    fun setup(job: Job) {
        handle = job.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
            if (cause != null) {
                synchronized(this) {
                    if (!finished) thread.interrupt()
                }
            }
        }
    }

    /** Stops listening and clears an interrupt this state caused, so none carries over. */
    fun clearInterrupt() {
        synchronized(this) {
            finished = true
        }
        handle?.dispose()
        Thread.interrupted()
    }
}
