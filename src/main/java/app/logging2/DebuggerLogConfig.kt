package app.logging2

/**
 * The SDK debugger's log settings of one instance: the log level, whether logging is on, and when
 * these settings expire.
 */
class DebuggerLogConfig(val logLevel: Int, val isLoggingEnabled: Boolean, val expiryTime: Long) {
    override fun toString(): String =
        "DebuggerLogConfig(logLevel=$logLevel, isLoggingEnabled=$isLoggingEnabled, expiryTime=$expiryTime)"
}
