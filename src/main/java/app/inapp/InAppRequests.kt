package app.inapp

import app.models.DeviceType
import kotlinx.serialization.json.JsonObject
import testinapp.MetaState

/**
 * Asks the server for the meta of every campaign the device may show.
 */
class InAppMetaRequest(
    val requestId: String,
    val deviceType: DeviceType,
    val pushOptInStatus: Boolean,
    val testInAppMeta: MetaState?,
    val inSessionAttributes: JsonObject,
    val currentUserIdentifiers: JsonObject,
)

/**
 * Asks the server for the display payload of one campaign.
 */
class CampaignRequest(
    val requestId: String,
    val campaignId: String,
    val triggerMeta: JsonObject?,
    val screenName: String?,
    val contexts: Set<String>?,
    val deliveryLogsMeta: JsonObject?,
    val deviceType: DeviceType,
    val identifiers: JsonObject,
) {
    override fun toString(): String = "CampaignRequest(campaignId='$campaignId', screenName=$screenName, contexts=$contexts)"
}

/**
 * The meta-sync answer: the campaigns with their meta, how often to sync, and the delay to keep
 * between two in-apps (both in seconds).
 */
class SyncResult(val campaigns: List<CampaignEntity>, @JvmField val syncInterval: Long, @JvmField val globalDelay: Long)

/**
 * A failed campaign call: the HTTP status and body, and whether the server said a mandatory
 * parameter was missing.
 */
class CampaignFailure(
    val statusCode: Int,
    val responseBody: String,
    val isMandatoryMissingExceptionCase: Boolean,
) {
    override fun toString(): String = "CampaignFailure(statusCode=$statusCode, responseBody='$responseBody')"
}

/**
 * How often and when a campaign was shown and clicked (times in seconds).
 */
class CampaignState(val shownCount: Long, val lastShownTime: Long, val lastClickTime: Long)

/**
 * A synced campaign as stored: its id, kind, times (seconds), state and the meta JSON it came with;
 * its storage row id (-1 before it is stored), its status and when it was last received (seconds).
 */
class CampaignEntity(
    val campaignId: String,
    val campaignType: String,
    val templateType: String,
    val priority: Long,
    val lastUpdatedTime: Long,
    val expiryTime: Long,
    val campaignState: CampaignState,
    val metaPayload: String,
    val rowId: Long = -1,
    val status: String = "",
    val lastReceivedTime: Long = 0,
) {
    constructor(
        rowId: Long,
        campaignId: String,
        campaignType: String,
        status: String,
        templateType: String,
        campaignState: CampaignState,
        priority: Long,
        lastUpdatedTime: Long,
        expiryTime: Long,
        lastReceivedTime: Long,
        metaPayload: String,
    ) : this(campaignId, campaignType, templateType, priority, lastUpdatedTime, expiryTime, campaignState, metaPayload, rowId, status, lastReceivedTime)
}

/**
 * One stored event of a test in-app session: its row id (-1 before it is stored), the campaign
 * under test, when it happened (ms) and the event as JSON text.
 */
class InAppEvent(val id: Long, val campaignId: String, val time: Long, val details: String)

/**
 * One stored batch of test in-app events to send: its row id (-1 before it is stored), the batch
 * JSON and the batch id the server gets.
 */
class InAppBatchEntity(val id: Long, val payload: JsonObject, val batchId: String)

/**
 * Sends one batch of test in-app events with the device's payload and identifiers.
 */
class BatchRequest(
    val devicePayload: JsonObject,
    val batchData: JsonObject,
    val identifiers: JsonObject,
    val meta: JsonObject,
    val requestId: String,
)
