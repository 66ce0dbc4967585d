package app.inapp3

/**
 * Log lines of cancelling one delayed campaign; kind 0 before the cancel, 1 after it.
 */
class DelayedCampaignLog(val controller: InAppController, val task: CampaignTask, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> "InApp_9.2.1_InAppController cancelScheduledCampaign(): Will try to cancel campaign: ${task.payload.campaignId}"
        else -> "InApp_9.2.1_InAppController cancelScheduledCampaign(): Cancelled campaign: ${task.payload.campaignId}"
    }
}
