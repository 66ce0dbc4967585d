/*
 * Coordinates in-app campaign data between a local store and a remote API, and gates network work
 * on a combined enabled check. syncCampaigns sends a meta request and, on success, saves the
 * returned campaigns with sync timing into local storage. syncStats uploads stored stats one by
 * one under a lock. handleSyncFailure maps campaign API errors to delivery-log tracking, or to a
 * shown-count update through recordCampaignShown, which then reloads the campaign cache from this
 * repository. The test in-app helpers store, parse and post test metadata, events and batches.
 */
package app.dispatch3

import android.content.Context
import app.core.utils.buildDevicePayload
import app.core.utils.currentEpochSeconds
import core.tracking.DataTypeUtils
import app.inapp.BatchRequest
import app.inapp.CampaignEntity
import app.inapp.CampaignFailure
import app.inapp.CampaignMeta
import app.inapp.CampaignRequest
import app.inapp.CampaignState
import app.inapp.InAppBatchEntity
import app.inapp.InAppCampaign
import app.inapp.InAppEvent
import app.inapp.InAppMetaRequest
import app.inapp3.SdkInstanceRegistry
import app.inapp.SyncResult
import app.inapp.mapper.campaignMeta
import app.inapp.remote.RemoteRepository
import app.models.DeviceType
import app.models.OtherValueWrapper
import app.models.SdkInstance
import app.models.SdkValueWrapper
import app.models.ValueWrapper
import app.sync.IdentifierProvider
import app.tracking.model.PayloadRequest
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.exception.NetworkRequestFailedException
import kotlinx.serialization.json.JsonObject
import org.json.JSONObject
import testinapp.MetaState
import inapp.repository.LocalRepositoryImpl

class InAppRepository(
    val localRepository: LocalRepositoryImpl,
    private val remoteRepository: RemoteRepository,
    private val sdkInstance: SdkInstance,
) {
    /**
     * Only syncStats synchronizes on this lock, so two concurrent stat uploads run one after the
     * other; no other method here takes it.
     */
    private val lock = Any()

    fun insertTestDataPoint(event: InAppEvent): Long =
        localRepository.insertTestDataPoint(event)

    fun clearTestInAppData() {
        localRepository.clearTestInAppData()
    }

    fun deleteExpiredCampaigns() {
        localRepository.deleteExpiredCampaigns()
    }

    fun deleteStat(stat: InAppCampaign): Int {
        return localRepository.deleteStat(stat)
    }

    fun deleteTestBatch(batchEntity: InAppBatchEntity): Int {
        return localRepository.deleteTestBatchEntity(batchEntity)
    }

    fun insertDataPoints(dataPoints: List<InAppEvent>): Long =
        localRepository.insertDataPoints(dataPoints)

    fun deleteTestEvents(events: List<InAppEvent>): Long =
        localRepository.deleteTestEvents(events)

    /**
     * Unlike fetchTestCampaignForId, this goes straight to the remote repository without checking
     * isSdkEnabled, so callers must do that check themselves.
     */
    fun fetchLiveCampaign(request: CampaignRequest) = remoteRepository.fetchLiveCampaign(request)

    fun syncCampaigns(
        deviceType: DeviceType,
        pushOptInStatus: Boolean,
        inSessionAttributes: JsonObject,
        currentUserIdentifiers: JsonObject,
        testInAppMeta: MetaState?,
    ) {
        sdkInstance.logger.log { "syncCampaigns() : Will try to synchronize campaigns" }

        // A disabled SDK is reported by throwing rather than returning, so callers of
        // syncCampaigns must be ready to catch this exception as well as the meta-failure one
        // below.
        if (!isSdkEnabled()) {
            throw NetworkRequestDisabledException("Account/SDK disabled.")
        }
        val requestParams = InAppMetaRequest(
            localRepository.requestId,
            deviceType,
            pushOptInStatus,
            testInAppMeta,
            inSessionAttributes,
            currentUserIdentifiers,
        )
        // A ValueWrapper result is treated as a failed call and becomes an exception; an
        // OtherValueWrapper carries the successful payload, which is cast to SyncResult.
        when (val result = remoteRepository.fetchCampaignMeta(requestParams)) {
            is ValueWrapper -> {
                sdkInstance.logger.log { "syncCampaigns(): Meta API failed." }
                throw NetworkRequestFailedException("Meta API failed.")
            }
            is OtherValueWrapper -> {
                val syncResponse = result.value as SyncResult
                sdkInstance.logger.log { "syncCampaigns(): sync interval = ${syncResponse.syncInterval}" }
                sdkInstance.logger.log { "syncCampaigns(): global delay = ${syncResponse.globalDelay}" }
                // The sync time is stored in epoch seconds before the campaigns are saved, so it
                // is already updated if saving the campaigns throws.
                localRepository.storeLastApiSyncTime(currentEpochSeconds())
                localRepository.saveCampaigns(syncResponse.campaigns)
                // A positive interval is required but a zero delay is accepted: with syncInterval
                // 0 and globalDelay 0, the stored interval keeps its old value while the stored
                // delay is overwritten with 0.
                if (syncResponse.syncInterval > 0L) {
                    localRepository.storeApiSyncInterval(syncResponse.syncInterval)
                }
                if (syncResponse.globalDelay >= 0L) {
                    localRepository.storeGlobalDelay(syncResponse.globalDelay)
                }
            }
        }
    }

    fun fetchTestCampaign(request: CampaignRequest) = remoteRepository.fetchTestCampaign(request)

    /**
     * Returns null both when the SDK is disabled and when anything in the request throws, so a
     * null result does not tell the caller which case happened; only the campaign id, device type
     * and identifiers are set on the request, and the other four fields are null.
     */
    fun fetchTestCampaignForId(
        campaignId: String,
        deviceType: DeviceType,
        identifiersJson: JsonObject
    ): SdkValueWrapper? {
        sdkInstance.logger.log { "fetchTestCampaignForId() : will try and fetch test campaign." }
        try {
            if (!isSdkEnabled()) {
                return null
            }
            return fetchTestCampaign(
                CampaignRequest(
                    localRepository.requestId,
                    campaignId,
                    null,
                    null,
                    null,
                    null,
                    deviceType,
                    identifiersJson
                )
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "fetchTestCampaignForId() : failed to fetch test campaign."
            }
            return null
        }
    }

    fun getCampaignEntity(campaignId: String): CampaignEntity? = localRepository.getCampaignById(campaignId = campaignId)

    fun getCampaign(campaignId: String): CampaignMeta? {
        return try {
            sdkInstance.logger.log { "getCampaign() will try get campaign meta for id: $campaignId" }
            // The also block runs on the nullable result of the safe call, so the not-found log
            // fires both when no entity exists and when the entity has no meta.
            getCampaignEntity(campaignId)?.campaignMeta.also {
                if (it == null) {
                    sdkInstance.logger.log { "getCampaign() campaign not found, can't find meta data." }
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "getCampaign() : " }
            null
        }
    }

    /**
     * Parses the stored test meta JSON; campaignId, moe_cid_attr and test_inapp_version are
     * required and a missing one throws inside the try, giving null, while session_start_time
     * falls back to -1.
     */
    fun getTestInAppMeta(): MetaState? {
        try {
            sdkInstance.logger.log { "getTestInAppMeta() :" }
            val metaPayload = localRepository.getTestInAppMeta()
            if (metaPayload == null) {
                return null
            }
            val jsonObject = JSONObject(metaPayload)
            return MetaState(
                campaignId = jsonObject.getString("campaignId"),
                campaignAttributes = jsonObject.getJSONObject("moe_cid_attr"),
                sessionStartTime = jsonObject.optLong("session_start_time", -1),
                testInAppVersion = jsonObject.getString("test_inapp_version")
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log { "getTestInAppMeta(): Failed to get test campaign meta details." }
        }
        return null
    }

    fun isSdkEnabled(): Boolean {
        // All four flags must be true, and && stops at the first false one, starting with the
        // local module status.
        val isEnabled = localRepository.moduleStatus.isEnabled &&
            sdkInstance.remoteConfig.isAppEnabled &&
            sdkInstance.remoteConfig.moduleStatus.isInAppEnabled &&
            localRepository.isStorageAndApiCallEnabled()
        sdkInstance.logger.log { "isSdkEnabled: $isEnabled" }
        return isEnabled
    }

    fun handleSyncFailure(apiError: CampaignFailure, requestParams: CampaignRequest) {
        val meta = requestParams.deliveryLogsMeta
        sdkInstance.logger.log { "handleSyncFailure(): apiError = $apiError, requestParams = $requestParams" }
        val deliveryLogger = SdkInstanceRegistry.getInstanceHandler(sdkInstance)

        // The branches are checked in order and only the first match runs: a mandatory-missing
        // error whose meta is null is not tracked here but falls through to the status-code
        // checks.
        when {
            // In case of mandatory parameter missing during request creation.
            apiError.isMandatoryMissingExceptionCase && meta != null -> {
                deliveryLogger.trackLogAsync(meta, "DLV_MAND_PARM_MIS")
            }

            // Error code E001 in the response body marks the campaign as shown
            apiError.statusCode == 410 -> {
                val campaignId = requestParams.campaignId
                try {
                    sdkInstance.logger.log { "checkMultiCampaignLiveError(): campaignId = $campaignId, responseBody = ${apiError.responseBody}" }
                    if (apiError.responseBody.isNotBlank()) {
                        // optString returns an empty string when "code" is absent; a body that is
                        // not valid JSON throws here and is only logged by the catch below.
                        val errorCode = JSONObject(apiError.responseBody).optString("code", "")
                        if ("E001" == errorCode) {
                            recordCampaignShown(campaignId)
                        }
                    }
                } catch (t: Throwable) {
                    sdkInstance.logger.log(1, t) { "checkMultiCampaignLiveError(): " }
                }
            }
            // no tracking for these status codes
            apiError.statusCode == 409 || apiError.statusCode == 200 -> Unit
            // any other API failure is tracked
            meta != null -> {
                deliveryLogger.trackLogAsync(meta, "DLV_API_FLR")
            }
        }
    }

    fun saveTestInAppMeta(testInAppMeta: String) {
        localRepository.saveTestInAppMeta(testInAppMeta)
    }

    fun postTestEvents(
        context: Context,
        requestId: String,
        batchDataJson: JsonObject,
        meta: JsonObject
    ): SdkValueWrapper {
        sdkInstance.logger.log { "postTestEvents() : will try to post events" }
        // The device payload and the user's unique id and identities are read at call time; the
        // request id and batch data come unchanged from the caller, and errors from the remote
        // call are not caught here.
        val devicePayload = context.buildDevicePayload(sdkInstance)
        val identifierProvider = IdentifierProvider.getCoreRepository(context, sdkInstance)
        val identifiers: JsonObject = DataTypeUtils.buildIdentityPayload(
            identifierProvider.localStore.getUserUniqueId(),
            identifierProvider.localStore.getUserIdentities(),
            null
        )
        val batchRequest = BatchRequest(
            devicePayload = devicePayload,
            batchData = batchDataJson,
            identifiers = identifiers,
            meta = meta,
            requestId = requestId
        )
        return remoteRepository.postTestEvents(batchRequest)
    }

    fun loadCampaignsCache() {
        sdkInstance.logger.log { "loadCampaignsCache(): Will try to load campaign cache" }
        // The state store rebuilds its cache by reading back through this repository, so it should
        // run after any local write that the cache must reflect.
        SdkInstanceRegistry.getStateStore(sdkInstance).updateCache(this)
    }

    fun updateCampaignState(state: CampaignState, campaignId: String): Int =
        localRepository.updateCampaignState(state, campaignId)

    fun recordCampaignShown(campaignId: String) {
        sdkInstance.logger.log { "recordCampaignShown() : will try updating campaign shown for $campaignId" }
        // Does nothing when the campaign is not stored locally.
        val entity = getCampaignEntity(campaignId) ?: return
        // Only the shown fields change: a shownCount of 2 becomes 3 and lastShownTime becomes now,
        // while lastClickTime is copied unchanged.
        val updatedState = CampaignState(
            shownCount = entity.campaignState.shownCount + 1,
            lastShownTime = currentEpochSeconds(),
            lastClickTime = entity.campaignState.lastClickTime,
        )
        updateCampaignState(updatedState, campaignId)
        // The cache is reloaded after the database update so its state matches the new shown
        // count.
        loadCampaignsCache()
    }

    fun postStats(request: PayloadRequest) = remoteRepository.postStats(request)

    fun syncStats() {
        try {
            sdkInstance.logger.log { "syncStats() will post stats to server." }
            // Skips the upload entirely when the SDK is disabled or stats are turned off in the
            // in-app remote config.
            if (!isSdkEnabled() || !sdkInstance.remoteConfig.inAppConfig.isStatsEnabled) {
                return
            }
            synchronized(lock) {
                // Re-queries the store after each pass and stops only when it returns no stats, so
                // stats added during the upload are also sent in the same call.
                while (true) {
                    val stats = localRepository.getStats()

                    if (stats.isEmpty()) {
                        sdkInstance.logger.log { "syncStats() : No more stats to sync" }
                        return
                    }
                    for (statModel in stats) {
                        val requestPayload = PayloadRequest(
                            localRepository.baseRequest(),
                            statModel
                        )
                        val statResponse = postStats(requestPayload)

                        // stop syncing on the first failed upload
                        if (statResponse is ValueWrapper) return

                        // A stat is deleted only after its upload succeeds, so a failed upload
                        // never drops it.
                        deleteStat(statModel)
                    }
                }
            }
        } catch (e: Throwable) {
            // Any exception, including one from the database, ends the sync and is only logged, so
            // callers never see it.
            sdkInstance.logger.log(1, e) { "syncStats() : " }
        }
    }

    fun insertTestBatch(batchEntity: InAppBatchEntity): Long {
        return localRepository.insertTestBatchEntity(batchEntity)
    }

    fun insertStat(statModel: InAppCampaign): Long {
        return localRepository.insertStat(statModel)
    }
}
