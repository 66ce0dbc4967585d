package util

import android.util.Log

/**
 * Logs an exception that a step caught and did not rethrow.
 */
object ThrowableUtils {
    fun log(e: Throwable) {
        Log.e("ThrowableUtils", e.message, e)
    }
}
