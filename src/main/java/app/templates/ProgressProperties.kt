package app.templates

/**
 * The timer and progress bar of a timer template's notification: the time left until it is
 * dismissed ([delayMillis], -1 once the timer ran out), the progress shown and by how much each
 * update moves it, the time between updates, how many updates there are and how many were made,
 * and the request codes of the expiry and progress alarms.
 */
class ProgressProperties(
    val delayMillis: Long,
    val currentProgress: Int,
    val progressIncrement: Int,
    var updateInterval: Long,
    val maxUpdatesCount: Int,
    val currentUpdatesCount: Int,
    val timerAlarmId: Int,
    val progressAlarmId: Int,
) {
    override fun toString(): String =
        "ProgressProperties(delayMillis=$delayMillis, currentProgress=$currentProgress, " +
            "progressIncrement=$progressIncrement, updateInterval=$updateInterval, maxUpdatesCount=$maxUpdatesCount, " +
            "currentUpdatesCount=$currentUpdatesCount, timerAlarmId=$timerAlarmId, progressAlarmId=$progressAlarmId)"
}
