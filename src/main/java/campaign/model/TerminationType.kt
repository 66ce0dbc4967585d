package campaign.model

/**
 * Why the evaluation of a campaign path ended without a match.
 */
enum class TerminationType {
    CAMPAIGN_EXPIRED,
    SECONDARY_PATH_TIME_EXPIRED
}
