package app.push

import android.os.Bundle
import app.models.SdkInstance
import app.query.WhereClause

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
}
