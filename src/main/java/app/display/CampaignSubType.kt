package app.display

/**
 * The kind of an in-app campaign within its type, as its meta's campaign_sub_type names it.
 */
enum class CampaignSubType {
    GENERAL,
}
