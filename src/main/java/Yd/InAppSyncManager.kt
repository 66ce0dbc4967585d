/*
 * Moves test in-app data from memory into storage and then to the server, with one manager per SDK
 * instance. syncInApp first checks that the session is not paused. It then runs
 * sendCampaignBatches, which restores events held in the state store, packs the stored events with
 * the campaign's meta and path into a batch, and deletes the packed events. Next, sendStoredEvents
 * posts each pending batch and deletes it once it is sent. Both stages hold the same lock, so
 * batching and sending for one instance never overlap. lastCampaignPath carries the last packed
 * path from one call to the next.
 */
package Yd

import app.compose.TestInAppUtils
import app.core.utils.toDeviceIdentifiers
import app.misc.currentTimestamp
import app.misc.parseIsoMillis
import app.testinapp.TestInAppBatch
import app.inapp.InAppBatchEntity
import app.inapp.InAppEvent
import Ud.ArgumentLogMessage
import app.testinapp.TestEventMapper
import Ve.IndexedLogMessage
import android.content.Context
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import app.campaign2.SdkUtils
import app.trigger.TrackEventTask
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.logger.Logger
import org.json.JSONObject
import app.models.SdkInstance
import app.models.ValueWrapper
import app.lifecycle.AppLifecycleObserver
import app.inapp3.InAppUtils
import app.inapp3.SdkInstanceRegistry

/**
 * Every call reads this instance's logger and looks up its controllers and stores through the same
 * SdkInstance.
 */
class InAppSyncManager(@JvmField val sdkInstance: SdkInstance) {

    /**
     * Guards both sendCampaignBatches and sendStoredEvents, so a batch being built cannot be
     * posted or deleted partway through by another thread calling either method.
     */
    @JvmField
    val lock = Any()

    /**
     * Campaign path put into the last batch built. When the event list is empty, a batch is still
     * built, but only if the current path differs from this one.
     */
    @JvmField
    var lastCampaignPath: JsonObject? = null

    /**
     * Entry point. Any Throwable from either stage is logged and swallowed, so callers never see a
     * failure.
     */
    fun syncInApp(context: Context) {
        try {
            Logger.log(sdkInstance.logger, 0, null, null, InAppSyncLogMessage(this, 0), 7)
            val syncController = SdkInstanceRegistry.getSyncController(sdkInstance)
            // A paused session skips both stages; nothing is batched or sent until a later call.
            if (syncController.sessionPaused) {
                Logger.log(sdkInstance.logger, 0, null, null, InAppSyncLogMessage(this, 8), 7)
                return
            }
            // Batching runs before sending, so events gathered in this call are already in pending
            // batches when sendStoredEvents reads them.
            sendCampaignBatches(context)
            sendStoredEvents(context)
        } catch (t: Throwable) {
            Logger.log(sdkInstance.logger, 1, t, null, InAppSyncLogMessage(this, 11), 4)
        }
    }

    fun sendCampaignBatches(context: Context) {
        synchronized(lock) {
            try {
                // Returning from the synchronized block releases the lock; this and the later
                // early returns end the call without an error.
                if (!InAppUtils.isInAppActive(context, sdkInstance)) {
                    return@synchronized
                }
                Logger.log(sdkInstance.logger, 0, null, null, InAppSyncLogMessage(this, 3), 7)
                val store = SdkInstanceRegistry.instanceHandlers
                val repository = SdkInstanceRegistry.getDeliveryController(context, sdkInstance)
                val testInAppMeta = repository.getTestInAppMeta()
                // Without test in-app meta there is no campaign to attach events to, so nothing is
                // batched and restoreTestInAppEvents is not run.
                if (testInAppMeta == null) {
                    Logger.log(sdkInstance.logger, 0, null, null, IndexedLogMessage(23), 7)
                    return@synchronized
                }
                // Events held in memory are written to storage first, so the getEvents read below
                // includes them.
                restoreTestInAppEvents(context)
                var events: List<InAppEvent>

                // Each pass packs every event currently stored into one batch and then deletes
                // those events. The loop continues until deleting reports -1, or until a pass
                // finds no events and an unchanged path.
                do {
                    events = repository.localRepository.getEvents()

                    val campaignId = testInAppMeta.campaignId
                    val sdkInstance = this@InAppSyncManager.sdkInstance
                    // The path is read again on every pass, so a change of path alone can produce
                    // a batch.
                    val campaignJson = TrackEventTask.getRepository(context, sdkInstance).getTriggerCampaignPath(campaignId)
                    val campaignPath = if (campaignJson != null) campaignJson.toDeviceIdentifiers() else null

                    // Example: no events, lastCampaignPath null and a non-null current path gives
                    // true, so a batch with an empty event list still goes out carrying the path.
                    // The same path on the next pass makes the method return.
                    if (events.isEmpty()) {
                        if (!isCampaignPathChanged(lastCampaignPath, campaignPath)) {
                            Logger.log(sdkInstance.logger, 0, null, null, IndexedLogMessage(24), 7)
                            return@synchronized
                        } else {
                            Logger.log(sdkInstance.logger, 0, null, null, IndexedLogMessage(25), 7)
                        }
                    }

                    val testInAppBatch = TestInAppUtils.testInAppBatchToJson(
                        TestInAppBatch(
                            testInAppMeta.campaignId,
                            testInAppMeta.campaignAttributes.toDeviceIdentifiers(),
                            events.map { inAppEvent -> TestEventMapper.fromJson(JSONObject(inAppEvent.details)) },
                            campaignPath
                        )
                    )
                    // Recorded before the insert, so this path counts as the last one even if the
                    // insert then fails.
                    lastCampaignPath = campaignPath

                    Logger.log(sdkInstance.logger, 0, null, null, InAppSyncLogMessage(this, 4), 7)
                    val batchId = repository.insertTestBatch(InAppBatchEntity(-1, testInAppBatch, SdkUtils.generateUniqueId()))
                    // A result of -1 marks a failed insert. The events are kept in storage, not
                    // deleted, and a later call picks them up.
                    if (batchId == -1L) {
                        Logger.log(sdkInstance.logger, 1, null, null, InAppSyncLogMessage(this, 5), 6)
                        return@synchronized
                    }
                } while (repository.deleteTestEvents(events) != -1L)
                Logger.log(sdkInstance.logger, 1, null, null, InAppSyncLogMessage(this, 6), 6)
            } catch (e: Throwable) {
                Logger.log(sdkInstance.logger, 1, e, null, InAppSyncLogMessage(this, 7), 4)
            }
        }
    }

    /**
     * Returns true only when the new path exists and differs from the old one. Examples: (null,
     * {}) gives true, (x, null) gives false, (x, x) gives false. JsonObject equality compares
     * content.
     */
    fun isCampaignPathChanged(campaignPath1: JsonObject?, campaignPath2: JsonObject?): Boolean {
        Logger.log(sdkInstance.logger, 0, null, null, ArgumentLogMessage(campaignPath2, 10), 7)

        if (campaignPath2 == null) {
            return false
        }

        if (campaignPath1 == null) {
            Logger.log(sdkInstance.logger, 0, null, null, IndexedLogMessage(26), 7)
            return true
        }

        return campaignPath2 != campaignPath1
    }

    /**
     * Posts pending batches until none remain or a post fails.
     */
    fun sendStoredEvents(context: Context) {
        synchronized(lock) {
            try {
                if (!InAppUtils.isInAppActive(context, sdkInstance)) {
                    return@synchronized
                }

                Logger.log(sdkInstance.logger, 0, null, null, InAppSyncLogMessage(this, 14), 7)
                val store = SdkInstanceRegistry.instanceHandlers
                val repository = SdkInstanceRegistry.getDeliveryController(context, sdkInstance)
                // Pending batches are read again after each full pass, so batches inserted while
                // sending are also posted before the method returns.
                while (true) {
                    val batchData = repository.localRepository.getPendingBatches()
                    if (batchData.isNotEmpty()) {
                        for (batchData in batchData) {
                            Logger.log(sdkInstance.logger, 0, null, null, SwitchedFunction0(0, this, batchData), 7)

                            // Each post carries the batch id, its stored payload and an app-state
                            // payload built at the moment of sending.
                            val response = repository.postTestEvents(
                                context,
                                batchData.batchId,
                                batchData.payload,
                                buildAppStatePayload()
                            )

                            // A ValueWrapper response is treated as a failure. Sending stops, and
                            // this batch and the remaining ones stay pending for the next call.
                            if (response is ValueWrapper) {
                                Logger.log(sdkInstance.logger, 1, null, null, InAppSyncLogMessage(this, 16), 6)
                                return@synchronized
                            }

                            // Deleted only after a response that is not a ValueWrapper, so a batch
                            // is removed only once its post has come back.
                            repository.deleteTestBatch(batchData)
                        }
                    } else {
                        Logger.log(sdkInstance.logger, 0, null, null, InAppSyncLogMessage(this, 15), 7)
                        return@synchronized
                    }
                }
            } catch (e: Throwable) {
                // Disabled network requests get their own log entry without the throwable; any
                // other error is logged with it.
                if (e is NetworkRequestDisabledException) {
                    Logger.log(sdkInstance.logger, 1, null, null, InAppSyncLogMessage(this, 1), 6)
                } else {
                    Logger.log(sdkInstance.logger, 1, e, null, InAppSyncLogMessage(this, 2), 4)
                }
            }
        }
    }

    /**
     * Moves test events held in the state store into local storage, tagged with the current test
     * campaign id.
     */
    fun restoreTestInAppEvents(context: Context) {
        val sdkInstance = sdkInstance
        try {
            Logger.log(sdkInstance.logger, 0, null, null, InAppSyncLogMessage(this, 9), 7)
            val stateHolder = SdkInstanceRegistry.getStateStore(sdkInstance)
            val storedData = stateHolder.testInAppEvents
            // With no meta or no campaign id, the events stay in memory untouched.
            val testInAppMeta = stateHolder.testInAppMeta ?: return
            val campaignId = testInAppMeta.campaignId ?: return

            val repository = SdkInstanceRegistry.getDeliveryController(context, sdkInstance)
            // A snapshot is taken before clearing, so the inserts run over the copied events while
            // the shared list is already emptied.
            val lastIndex = storedData.toMutableList()
            storedData.clear()

            // Each event is stored with id -1, its ISO timestamp parsed to milliseconds, and its
            // JSON form as details. sendCampaignBatches later parses those details back with
            // JSONObject.
            lastIndex.forEach { event ->
                repository.insertTestDataPoint(
                    InAppEvent(
                        -1,
                        campaignId,
                        parseIsoMillis(event.timestamp),
                        TestInAppUtils.testInAppEventToJson(event).toString()
                    )
                )
            }
        } catch (e: Throwable) {
            Logger.log(sdkInstance.logger, 1, e, null, InAppSyncLogMessage(this, 10), 4)
        }
    }

    companion object {
        @JvmStatic
        fun buildAppStatePayload(): JsonObject {
            // Example: in the foreground this yields
            // {"appState":"foreground","request_time":<current timestamp>}. It is built fresh for
            // every post.
            return buildJsonObject {
                val appState = if (AppLifecycleObserver.isForeground()) "foreground" else "background"
                put("appState", appState)
                put("request_time", currentTimestamp())
            }
        }
    }
}
