package app.logging

import com.onesignal.debug.internal.logging.Logging
import debug.DebugManager
import debug.LogLevel
import debug.LogListener

/**
 * Facade over the internal logging object.
 */
class LogSettingsFacade : DebugManager {

    override fun addLogListener(listener: LogListener) {
        Logging.addListener(listener)
    }

    override var alertLevel: LogLevel
        get() = Logging.visualLogLevel
        set(value) {
            Logging.visualLogLevel = value
        }

    override var logLevel: LogLevel
        get() = Logging.logLevel
        set(value) {
            Logging.logLevel = value
        }

    /**
     * Each new instance resets the shared Logging levels to WARN and no visual alerts. The
     * properties above read and write Logging directly, so nothing is stored here.
     */
    init {
        logLevel = LogLevel.WARN
        alertLevel = LogLevel.NONE
    }

    override fun removeLogListener(listener: LogListener) {
        Logging.removeListener(listener)
    }
}
