package campaign.model

/**
 * What started the evaluation of a campaign path.
 */
enum class TriggerPoint {
    EVENT_PERFORMED,
    SCHEDULED_JOB
}
