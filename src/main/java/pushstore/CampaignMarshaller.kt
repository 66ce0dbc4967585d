package pushstore

import android.content.ContentValues
import android.database.Cursor
import android.os.Bundle
import org.json.JSONObject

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

    /**
     * The push payload kept in the cursor's current row ("campaign_payload", a JSON object of
     * strings), or null when the row has none.
     */
    fun campaignBundleFromCursor(cursor: Cursor): Bundle? {
        val index = cursor.getColumnIndex("campaign_payload")
        if (index < 0) return null
        val payload = cursor.getString(index) ?: return null
        val json = JSONObject(payload)
        val bundle = Bundle()
        for (key in json.keys()) {
            bundle.putString(key, json.optString(key))
        }
        return bundle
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
