/*
 * Holds a send time and a mutable attribute map for a campaign.
 */
package campaign

import java.util.HashMap

data class CampaignAttributes(
    val sentTime: Long, val attributes: HashMap<Any?, Any>
)
