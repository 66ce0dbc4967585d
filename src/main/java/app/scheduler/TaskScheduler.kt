package app.scheduler

/** The task of a CampaignValidator timer: whether it has run or was cancelled (TaskRunnable kind 9). */
interface TaskScheduler {
    val completed: Boolean
    val cancelled: Boolean
}
