/*
 * Holds one campaign's set of event nodes; its expiry, primary event time and last primary event
 * are var, so they can change in place.
 */
package campaign.model

import app.models.EventData

data class CampaignPathInfo(
    val campaignModule: CampaignModule,
    @JvmField
    val campaignId: String,
    var campaignExpiryTime: Long,
    val campaignPath: Set<EventNode>,
    var primaryEventTime: Long,
    val allowedDurationForSecondaryCondition: Long,
    var lastPerformedPrimaryEvent: EventData?
)
