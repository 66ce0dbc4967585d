package evaluation

/** A campaign's status after its evaluation; the in-app switch maps only the expired one. */
enum class CampaignStatus {
    CAMPAIGN_EXPIRED,
}
