package app.concurrent

import android.util.Log

/**
 * Logs an exception that escapes a thread made by NamedThreadFactory, with the thread's name.
 */
class ThreadExceptionHandler : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("NamedThreadFactory", "uncaught exception in thread " + thread.name, throwable)
    }
}
