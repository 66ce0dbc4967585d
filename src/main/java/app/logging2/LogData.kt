/*
 * Holds one string key paired with its string value as a plain data record.
 */
package app.logging2

data class LogData(
    val key: String,
    val value: String
)
