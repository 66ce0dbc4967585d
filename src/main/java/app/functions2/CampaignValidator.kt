package app.functions2

/**
 * The owner of a pending timed step that TaskRunnable's kind 9 cancels; nobody identified the
 * class, so only the members that kind uses are declared.
 */
interface CampaignValidator {
    val timer: Timer?
    var pendingTask: Any?

    /** A started timer and the task it runs. */
    interface Timer {
        val task: Any?

        fun cancel()
    }
}
