package app.display

/** The state an in-app campaign is updated to; a shown campaign is counted and its show time kept. */
enum class CampaignStatus {
    SHOWN,
}
