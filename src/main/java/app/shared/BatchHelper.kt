package app.shared

import app.concurrent.NamedThreadFactory
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The SDK's background executor: threads from [threadFactory], run now ([executeTask]) or as a
 * submitted task ([submitTask]).
 */
class BatchHelper(threadFactory: NamedThreadFactory) {
    private val executor: ExecutorService = Executors.newCachedThreadPool(threadFactory)

    fun executeTask(runnable: Runnable) {
        executor.execute(runnable)
    }

    fun submitTask(runnable: Runnable) {
        executor.submit(runnable)
    }
}
