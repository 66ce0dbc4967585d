package debug

import com.onesignal.debug.IDebugManager

/** OneSignal's debug settings (log and alert levels) with the log listeners the app adds and removes. */
interface DebugManager : IDebugManager {
    fun addLogListener(listener: LogListener)

    fun removeLogListener(listener: LogListener)
}
