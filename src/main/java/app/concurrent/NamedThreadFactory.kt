/*
 * Supplies threads whose names join the given prefix and a counter that starts at 1, so the prefix
 * "io" yields "io-1", "io-2" and so on; the counter belongs to one factory instance, so two
 * factories with the same prefix can repeat names.
 */
package app.concurrent

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

// Names threads "<prefix>-<n>"; only type 0 installs an uncaught-exception handler.
class NamedThreadFactory(private val namedThreadFactory: String, private val type: Int) : ThreadFactory {
    private val counter = AtomicInteger(1)

    override fun newThread(runnable: Runnable): Thread {
        when (type) {
            0 -> {
                val thread = Thread(runnable, namedThreadFactory + "-" + counter.getAndIncrement())
                thread.setUncaughtExceptionHandler(ThreadExceptionHandler())
                return thread
            }
            else -> {
                return Thread(runnable, namedThreadFactory + "-" + counter.getAndIncrement())
            }
        }
    }
}
