package app.util

import android.util.Log

/** Text forms of a throwable. */
object ThrowableUtils {
    /** The throwable's stack trace with its causes, as the platform log prints it. */
    @JvmStatic
    fun stackTraceString(throwable: Throwable): String = Log.getStackTraceString(throwable)
}
