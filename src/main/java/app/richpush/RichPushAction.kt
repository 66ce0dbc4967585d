package app.richpush

import android.content.Context
import android.os.Bundle
import app.models.SdkInstance
import app.sync.IdentifierProvider
import app.query.WhereClause
import pushstore.CampaignMarshaller
import query.QueryParams

/**
 * A rich-push alarm as its receiver hands it on: the intent's [action] ("action_progress_update" or
 * "action_timer_on_expiry") and its extras ([payload]; [extras] is the same bundle). tasks3 DispatchRunnable
 * kind 3 reads it and hands it on to SwitchRunnable kind 27, which acts on it.
 */
class RichPushAction(val context: Context, val action: String?, val payload: Bundle) {
    val extras: Bundle
        get() = payload

    companion object {
        /** The stored payload of the campaign [campaignId], or null when none is kept. */
        @JvmStatic
        fun getNotificationPayload(context: Context, campaignId: String?, sdkInstance: SdkInstance): Bundle? {
            if (campaignId == null) return null
            val cursor = IdentifierProvider.getDataSources(context, sdkInstance).dbAdapter.query(
                "PUSH_REPOST_CAMPAIGNS",
                QueryParams(arrayOf("campaign_payload"), WhereClause("campaign_id = ? ", arrayOf(campaignId)))
            )
            return cursor.use { if (it != null && it.moveToFirst()) CampaignMarshaller().campaignBundleFromCursor(it) else null }
        }
    }
}
