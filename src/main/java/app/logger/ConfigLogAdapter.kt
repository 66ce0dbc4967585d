package app.logger

import android.util.Log
import core.config.LogConfig

/**
 * Writes an instance's log lines to the console up to the level its [logConfig] gives.
 */
class ConfigLogAdapter(val logConfig: LogConfig) : Logger2 {
    override fun isLoggable(level: Int): Boolean = level <= logConfig.level

    override fun log(level: Int, tag: String, message: String, logFiles: List<*>?, throwable: Throwable?) {
        when (level) {
            1 -> Log.e(tag, message, throwable)
            2 -> Log.w(tag, message, throwable)
            3 -> Log.i(tag, message, throwable)
            4 -> Log.d(tag, message, throwable)
            else -> Log.v(tag, message, throwable)
        }
    }
}
