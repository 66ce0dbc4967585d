/*
 * Data class bundling a DebuggerState with string fields for log level, time window, time zone and
 * identifiers.
 */
package app.debugger

data class DebuggerInfo(
    val subject: String,
    val debuggerStatus: DebuggerState,
    val logLevel: String,
    val startTime: String,
    val endTime: String,
    val workspaceId: String,
    val environment: String,
    val deviceId: String,
    val uniqueId: String,
    val timeZone: String
)
