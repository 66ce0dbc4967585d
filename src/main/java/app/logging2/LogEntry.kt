/*
 * Pairs a log type and a time string with one RemoteMessage2.
 */
package app.logging2

class LogEntry(
    val logType: String,
    val time: String,
    val remoteMessage: RemoteMessage2,
) {

}
