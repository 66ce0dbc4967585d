/*
 * Holds a message, its list of key-value log data and an optional error string.
 */
package app.logging2

data class RemoteMessage2(val message: String, val logData: List<LogData>, val errorString: String?) {
    override fun toString(): String =
        "RemoteMessage(message=$message, logData=$logData, errorString=$errorString)"
}
