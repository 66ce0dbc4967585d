package app.utils

import app.logger.Logger3

/**
 * Reports an SDK error: the throwable goes to the SDK's error log, then [onReported] runs.
 */
object ErrorReporter {
    fun report(throwable: Throwable, onReported: () -> Unit) {
        Logger3.print(1, throwable) { "SDK error reported: ${throwable.message}" }
        onReported()
    }
}
