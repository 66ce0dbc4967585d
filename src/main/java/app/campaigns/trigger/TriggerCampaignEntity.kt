/*
 * Holds one campaign's module, path JSON, timing values and last primary event as an immutable
 * data class with value equality.
 */
package app.campaigns.trigger

import campaign.model.CampaignModule
import app.models.EventData
import org.json.JSONObject

data class TriggerCampaignEntity(
    val campaignId: String,
    val campaignModule: CampaignModule,
    val campaignPath: JSONObject,
    val primaryEventTime: Long,
    val campaignExpiryTime: Long,
    val allowedDurationForSecondaryCondition: Long,
    val lastPerformedPrimaryEvent: EventData?
)
