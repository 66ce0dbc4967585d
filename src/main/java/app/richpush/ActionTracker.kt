package app.richpush

/** Log lines of a rich-push alarm's handling (SwitchRunnable kind 27); [kind] picks the step. */
class ActionTracker(private val action: RichPushAction, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> "RichPush onReceive(): action ${action.action}"
        2 -> "RichPush onProgressUpdate(): updating the shown notification's progress"
        3 -> "RichPush onTimerExpiry(): timer ended"
        else -> null
    }
}

/** Log lines about the notification a rich-push alarm is for, by its tag. */
class ActionTrackerTask(private val action: RichPushAction, private val notificationTag: String, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> "RichPush onProgressUpdate(): action ${action.action}, notification tag $notificationTag"
        1 -> "RichPush onProgressUpdate(): notification $notificationTag is no longer shown, cancelling its alarms"
        else -> null
    }
}
