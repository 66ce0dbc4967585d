package app.push

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import app.bundles.BundleUtils
import app.models.SdkInstance
import app.query.WhereClause
import campaign.NotificationData

/**
 * The push module's repository of one SDK instance, over its local store [pushWorker].
 */
class NotificationRepository(val pushWorker: PushLocalRepository, val sdkInstance: SdkInstance) {

    /**
     * A clicked push's campaign is not shown again: its repost entry, if any, is dropped.
     */
    fun process(payload: Bundle) {
        val campaignId = payload.getString("gcm_campaign_id") ?: return
        pushWorker.dataAccessor.dbAdapter.delete("PUSH_REPOST_CAMPAIGNS", WhereClause("campaign_id = ? ", arrayOf(campaignId)))
    }

    /**
     * Keeps a received push in the instance's inbox (the MESSAGES table of its database): its
     * payload as JSON, the time it came and its campaign id, not yet clicked.
     */
    fun addInboxMessage(notificationData: NotificationData) {
        val values = ContentValues()
        values.put("msg", BundleUtils.toJsonString(notificationData.payload))
        values.put("gtime", System.currentTimeMillis())
        values.put("msgclicked", 0)
        values.put("campaign_id", notificationData.campaignId)
        inboxDatabase().insert("MESSAGES", null, values)
    }

    /**
     * Marks the inbox message of the clicked push's campaign ("gcm_campaign_id") as clicked.
     */
    fun handlePayload(payload: Bundle) {
        val campaignId = payload.getString("gcm_campaign_id") ?: return
        val values = ContentValues()
        values.put("msgclicked", 1)
        inboxDatabase().update("MESSAGES", values, "campaign_id = ?", arrayOf(campaignId))
    }

    private fun inboxDatabase(): SQLiteDatabase {
        val database = pushWorker.dataAccessor.dbAdapter.databaseAdapter.databaseHelper.writableDatabase
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS MESSAGES (_id INTEGER PRIMARY KEY AUTOINCREMENT, msg TEXT, gtime INTEGER, " +
                "msgclicked INTEGER DEFAULT 0, msgttl INTEGER, msg_tag TEXT, campaign_id TEXT)"
        )
        return database
    }
}
