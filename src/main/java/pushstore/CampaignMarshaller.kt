package pushstore

import android.content.ContentValues

/**
 * Turns the push module's stored rows into database values.
 */
class CampaignMarshaller {

    /** The PUSH_REPOST_CAMPAIGNS row of [campaign]; a row id of -1 leaves the id to the database. */
    fun toContentValues(campaign: RepostCampaignEntity): ContentValues = ContentValues().apply {
        if (campaign.rowId != -1L) put("_id", campaign.rowId)
        put("campaign_id", campaign.campaignId)
        put("expiry_time", campaign.nextRetryTime)
        put("campaign_payload", campaign.payloadString)
    }
}

/**
 * One campaign kept for reposting: its id, the time it is shown again and its payload as JSON.
 */
class RepostCampaignEntity(
    val rowId: Long,
    val campaignId: String,
    val nextRetryTime: Long,
    val payloadString: String,
)
