package campaign.model

/**
 * The outcome of evaluating a campaign path: completed, still waiting for events, or ended by the
 * campaign's or the secondary condition's expiry.
 */
enum class PathEvaluationResult {
    SUCCESS,
    PATH_NOT_COMPLETED,
    CAMPAIGN_EXPIRED,
    SECONDARY_PATH_EXPIRED
}
