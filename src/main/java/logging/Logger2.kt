package logging

import android.util.Log

/** Static log calls of the device helpers: each goes to the platform log under its tag. */
object Logger2 {
    @JvmStatic
    fun error(tag: String?, message: String?) {
        Log.e(tag, message.orEmpty())
    }

    @JvmStatic
    fun warn(tag: String?, message: String?) {
        Log.w(tag, message.orEmpty())
    }

    @JvmStatic
    fun info(tag: String?, message: String?) {
        Log.i(tag, message.orEmpty())
    }

    @JvmStatic
    fun logError(tag: String?, message: String?) {
        Log.e(tag, message.orEmpty())
    }

    /** A debug mark that carries no message, so nothing is written. */
    @JvmStatic
    fun debug() {
    }

    /** A mark that the log is ready before a lookup; nothing needs setting up, so nothing is done. */
    @JvmStatic
    fun ensureReady() {
    }

    /** A message built only when the SDK's default logger takes [logLevel] (1 error … 5 verbose). */
    @JvmStatic
    fun log(logLevel: Int = 5, throwable: Throwable? = null, message: () -> Any) {
        app.logger.Logger3.defaultLogger.log(logLevel, throwable, null, message)
    }

    /** The default logger's form of [log] for Java callers, with the mask of defaulted arguments (as in Logger3). */
    @JvmStatic
    fun log(logLevel: Int, throwable: Throwable?, logData: List<*>?, message: Function0<*>, mask: Int) {
        app.logger.Logger3.log(logLevel, throwable, logData, message, mask)
    }
}
