package app.concurrent

import android.util.Log
import androidx.camera.core.Logger

/**
 * The camera's log, handed to CameraX's [Logger]. The level-only calls (`log`, `isLoggable`,
 * `isLogEnabled`) are the level checks that stay of a debug line once its text is dropped: they
 * only tell whether the tag logs at that level.
 */
object CameraLogger {
    @JvmStatic
    fun isLoggable(level: Int, tag: String): Boolean = when (level) {
        Log.VERBOSE -> Logger.isVerboseEnabled(tag)
        Log.DEBUG -> Logger.isDebugEnabled(tag)
        Log.INFO -> Logger.isInfoEnabled(tag)
        Log.WARN -> Logger.isWarnEnabled(tag)
        else -> Logger.isErrorEnabled(tag)
    }

    @JvmStatic
    fun log(level: Int, tag: String): Boolean = isLoggable(level, tag)

    @JvmStatic
    fun isLogEnabled(level: Int, tag: String): Boolean = isLoggable(level, tag)

    @JvmStatic
    fun w(tag: String, message: String) = Logger.w(tag, message)

    @JvmStatic
    fun w(tag: String, message: String, throwable: Throwable) = Logger.w(tag, message, throwable)

    @JvmStatic
    fun warn(tag: String, message: String) = Logger.w(tag, message)

    @JvmStatic
    fun warn(tag: String, message: String, throwable: Throwable) = Logger.w(tag, message, throwable)

    @JvmStatic
    fun e(tag: String, message: String) = Logger.e(tag, message)

    @JvmStatic
    fun e(tag: String, message: String, throwable: Throwable) = Logger.e(tag, message, throwable)

    @JvmStatic
    fun error(tag: String, message: String) = Logger.e(tag, message)

    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) =
        if (throwable == null) Logger.e(tag, message) else Logger.e(tag, message, throwable)
}
