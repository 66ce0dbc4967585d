/*
 * Wraps a list of campaigns of unspecified element type.
 */
package app.campaign3

internal class CampaignList(
    val campaigns: List<*>
)
