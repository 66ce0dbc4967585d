package campaign.model

/**
 * The module whose campaigns a trigger path belongs to.
 */
enum class CampaignModule {
    IN_APP
}
