package app.push

import android.content.Context
import app.models.SdkInstance
import app.storage.DataSources
import app.sync.IdentifierProvider
import app.query.WhereClause
import query.QueryParams

/**
 * The push module's local store of one SDK instance: the instance's preferences, database and
 * key-value table.
 */
class PushLocalRepository(val context: Context, val sdkInstance: SdkInstance) {
    internal val dataAccessor: DataSources = IdentifierProvider.getDataSources(context, sdkInstance)

    /** Whether a campaign with [campaignId] is already kept for reposting. */
    fun doesRepostCampaignExist(campaignId: String): Boolean {
        val cursor = dataAccessor.dbAdapter.query(
            "PUSH_REPOST_CAMPAIGNS",
            QueryParams(arrayOf("campaign_id"), WhereClause("campaign_id = ? ", arrayOf(campaignId)))
        )
        return cursor.use { it != null && it.moveToFirst() }
    }

    /**
     * Whether the SDK may store data and call its server: the app is enabled in the instance's
     * remote config and the SDK is not turned off on this device.
     */
    fun isStorageAndAPICallEnabled(): Boolean =
        sdkInstance.remoteConfig.isAppEnabled && dataAccessor.preference.getBoolean("sdk_enabled", true)
}
