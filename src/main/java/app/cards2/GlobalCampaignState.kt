/*
 * Holds a campaign's mutable show counts, enabled flag and first and last shown times.
 */
package app.cards2

class GlobalCampaignState(
    val showCounts: MutableMap<String, Int>,
    val isEnabled: Boolean,
    val lastShownTime: Long,
    val firstShownTime: Long,
)
