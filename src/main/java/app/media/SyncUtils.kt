package app.media

import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Log

/** The player library's log and state checks, as the player code calls them. */
object SyncUtils {
    fun logWarning(tag: String, message: String) = Log.w(tag, message)

    fun checkState(expression: Boolean) = Assertions.checkState(expression)
}
