package app.campaign

/**
 * How often a triggered campaign was shown on this device and when last.
 */
data class CampaignState(val showCount: Long, val lastShowTime: Long)
