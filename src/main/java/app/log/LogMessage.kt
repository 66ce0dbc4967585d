/*
 * Pairs a log kind and message with a timestamp that defaults to construction time.
 */
package app.log

import java.util.Date

data class LogMessage(
    val kind: LogKind,
    val message: String,
    val dateTime: Date = Date()
)
