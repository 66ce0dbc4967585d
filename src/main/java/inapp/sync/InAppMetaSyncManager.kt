/*
 * Keeps in-app campaign metadata in step with the server for one SdkInstance, and a second
 * constructor fills the same fields from camera characteristics instead. shouldSyncMeta is the
 * entry point: an immediate request with a listener is queued if a sync is running, skipped if its
 * identity matches the cached one, or else synced with the listener's payload. Any other request
 * re-syncs only when the last result is missing, stale or for different test in-app metadata.
 * Every performMetaSync sets the shared flags, runs one callback and then drains the next queued
 * listener through processPendingSyncs, which re-enters shouldSyncMeta.
 */
package inapp.sync

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.internal.compat.quirk.ZslDisablerQuirk
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import androidx.camera.core.internal.utils.ZslRingBuffer
import app.campaign2.SdkUtils
import app.dispatch3.ActionDispatcher
import app.inapp3.ProductUpdateTask
import app.testinapp.TestInAppEvent
import app.inapp3.InAppUtils
import app.inapp3.MessageSupplier
import app.inapp3.MetaSyncLog
import app.inapp3.SdkInstanceRegistry
import app.logger.Logger
import app.models.SdkInstance
import app.state.CardSyncListener
import app.sync.IdentifierProvider
import app.sync.SdkHelper
import app.sync.SyncType
import app.core.utils.currentEpochSeconds
import app.core.utils.toDeviceIdentifiers
import app.trigger.MultiModuleLogSupplier
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.exception.NetworkRequestFailedException
import core.tracking.DataTypeUtils
import kotlinx.serialization.json.JsonObject
import okhttp3.internal.http2.f_2

class InAppMetaSyncManager {

    /**
     * Unique id read from local storage by fetchOnAppOpen, compared with each listener's uid, and
     * cleared by reset; a listener-driven sync does not update it.
     */
    @JvmField
    var cachedUid: Any? = null

    /**
     * Test in-app metadata from the last successful sync; a change in it forces a refetch on the
     * non-immediate path.
     */
    @JvmField
    var lastSyncState: Any? = null

    /**
     * Holds an SdkInstance or a CameraCharacteristicsCompat depending on the constructor; the sync
     * methods cast it to SdkInstance, so they need the first constructor.
     */
    @JvmField
    val provider: Any

    /**
     * Monitor for shouldSyncMeta; JVM monitors are reentrant, so the nested call back from
     * processPendingSyncs can take it again.
     */
    @JvmField
    val lock: Any

    @JvmField
    var cachedIdentities: Any? = null

    /**
     * FIFO queue of listeners that arrived while a sync was running, drained one per finished
     * sync.
     */
    @JvmField
    var pendingSync: Any? = null

    /**
     * Set to true after any attempt, including failures and an empty queue, so it means a sync
     * ended, not that it succeeded.
     */
    @JvmField
    var isSynced = false

    @JvmField
    var isSyncSucceeded = false

    @JvmField
    var isSyncRunning = false

    constructor(sdkInstance: SdkInstance) {
        provider = sdkInstance
        lock = Any()
        cachedIdentities = emptyMap<String, String>()
        pendingSync = ArrayList<CardSyncListener>()
    }

    fun fetchOnAppOpen(
        context: Context,
        onMetaSyncSuccess: (Context) -> Unit,
        onMetaSyncFailed: (Context) -> Unit
    ) {
        val sdkInstance = provider as SdkInstance
        Logger.log(sdkInstance.logger, 4, null, null, MetaSyncLog(this, 9), 6)
        // The identities and unique id are stored before the payload is built, so later listeners
        // are compared against what this sync sent.
        cachedIdentities = IdentifierProvider.getCoreRepository(context, sdkInstance).localStore.getUserIdentities()
        cachedUid = IdentifierProvider.getCoreRepository(context, sdkInstance).localStore.getUserUniqueId()
        Logger.log(sdkInstance.logger, 4, null, null, MetaSyncLog(this, 10), 6)
        @Suppress("UNCHECKED_CAST")
        performMetaSync(
            context,
            DataTypeUtils.buildIdentityPayload(cachedUid as String?, cachedIdentities as Map<String, String>?, null),
            onMetaSyncSuccess,
            onMetaSyncFailed
        )
    }

    /**
     * True only after a sync ended and succeeded; a failed attempt leaves isSyncSucceeded false,
     * so the next staleness check refetches.
     */
    fun isSyncComplete(): Boolean = isSynced && isSyncSucceeded

    /**
     * Leaves lastSyncState, the queue and isSyncRunning untouched; with isSyncComplete now false,
     * the next non-immediate request fetches again.
     */
    fun reset() {
        Logger.log((provider as SdkInstance).logger, 0, null, null, MetaSyncLog(this, 0), 7)
        isSynced = false
        isSyncSucceeded = false
        cachedUid = null
        cachedIdentities = null
    }

    fun shouldSyncMeta(
        context: Context,
        syncType: SyncType,
        listener: CardSyncListener?,
        onMetaSyncSuccess: (Context) -> Unit,
        onMetaSyncFailed: (Context) -> Unit
    ) {
        synchronized(lock) {
            Logger.log((provider as SdkInstance).logger, 0, null, null, MultiModuleLogSupplier(this, listener, syncType, 20), 7)
            // An IMMEDIATE request with a null listener falls through to the staleness check
            // below.
            if (syncType == SyncType.IMMEDIATE && listener != null) {
                if (isSyncRunning) {
                    // A sync is already in flight; queue this request until it finishes.
                    Logger.log((provider as SdkInstance).logger, 4, null, null, MetaSyncLog(this, 5), 6)
                    @Suppress("UNCHECKED_CAST")
                    (pendingSync as ArrayList<CardSyncListener>).add(listener)
                    Logger.log((provider as SdkInstance).logger, 4, null, null, MetaSyncLog(this, 6), 6)
                    return
                }
                val currentUid = cachedUid as String?
                val existingIdentities = cachedIdentities as Map<*, *>?
                val listenerIdentities = listener.data.getMap("identities")
                // Map equality compares contents, so a listener matching the cached uid and
                // identities skips the network and moves on to the next queued listener; after
                // reset the cache is null, so a listener with non-null values forces a sync.
                if (listener.data.getString("uid") == currentUid && listenerIdentities == existingIdentities) {
                    Logger.log((provider as SdkInstance).logger, 4, null, null, MessageSupplier(0, this, syncType), 6)
                    processPendingSyncs(context, syncType, onMetaSyncSuccess, onMetaSyncFailed)
                } else {
                    performMetaSync(context, DataTypeUtils.buildRequestPayload(listener), onMetaSyncSuccess, onMetaSyncFailed)
                }
            } else {
                Logger.log((provider as SdkInstance).logger, 0, null, null, MetaSyncLog(this, 7), 7)
                val repository = SdkInstanceRegistry.getDeliveryController(context, provider as SdkInstance)
                val testInAppMeta = repository.getTestInAppMeta()
                val prefs = repository.localRepository.storage.prefs
                val lastSyncTime = prefs.getLong("inapp_last_sync_time", 0L)
                val currentTime = currentEpochSeconds()
                val syncDelay = prefs.getLong("inapp_api_sync_delay", 900L)
                val synced = isSyncComplete()
                Logger.log((provider as SdkInstance).logger, 4, null, null, MetaSyncLog(this, 8), 6)
                // Example with the default delay: last sync 1000, delay 900 and now 2000 give 1900
                // < 2000, so it refetches; at now 1800 it refetches only if unsynced or the test
                // metadata changed.
                if (!synced || lastSyncTime + syncDelay < currentTime || lastSyncState != testInAppMeta) {
                    fetchOnAppOpen(context, onMetaSyncSuccess, onMetaSyncFailed)
                }
            }
        }
    }

    fun performMetaSync(
        context: Context,
        identityPayload: JsonObject,
        onMetaSyncSuccess: (Context) -> Unit,
        onMetaSyncFailed: (Context) -> Unit
    ) {
        val sdkInstance = provider as SdkInstance
        try {
            Logger.log(sdkInstance.logger, 0, null, null, f_2(29, this, identityPayload), 7)
            // Set before the network work so that shouldSyncMeta calls arriving during it are
            // queued.
            isSyncRunning = true
            val repository = SdkInstanceRegistry.getDeliveryController(context, sdkInstance)
            val testInAppMeta = repository.getTestInAppMeta()
            repository.syncCampaigns(
                SdkUtils.getDeviceType(context),
                SdkUtils.isNotificationEnabled(context),
                SdkHelper.buildSessionAttributes(context, sdkInstance).toDeviceIdentifiers(),
                identityPayload,
                testInAppMeta
            )
            repository.deleteExpiredCampaigns()
            repository.loadCampaignsCache()
            SdkInstanceRegistry.getTriggeredHandler(context, sdkInstance).onMetaSynced()
            // Flags are set before onMetaSyncSuccess runs, so the callback already sees
            // isSyncComplete as true.
            isSyncSucceeded = true
            isSyncRunning = false
            isSynced = true
            lastSyncState = testInAppMeta
            onMetaSyncSuccess(context)
        } catch (t: Throwable) {
            when (t) {
                is NetworkRequestFailedException -> {
                    Logger.log(sdkInstance.logger, 1, t, null, MetaSyncLog(this, 2), 4)
                    // Only a failed network request is reported as a tracked event; disabled
                    // networking and other errors are just logged.
                    val event = TestInAppEvent("TEST_INAPP_META_SYNC_FAIL", ProductUpdateTask.buildTestInAppData(sdkInstance))
                    Logger.log(sdkInstance.logger, 0, null, null, ActionDispatcher(event, 8), 7)
                    SdkInstanceRegistry.getRepository(sdkInstance).trackEvent(event)
                }
                is NetworkRequestDisabledException -> {
                    Logger.log(sdkInstance.logger, 1, null, null, MetaSyncLog(this, 3), 6)
                }
                else -> {
                    Logger.log(sdkInstance.logger, 1, t, null, MetaSyncLog(this, 4), 4)
                }
            }
            isSyncSucceeded = false
            isSyncRunning = false
            // isSynced becomes true while isSyncSucceeded stays false, so the state counts as
            // ended but not complete.
            isSynced = true
            onMetaSyncFailed(context)
        } finally {
            // Runs after success or failure, and after the callback, so queued listeners are
            // served even when this sync threw.
            processPendingSyncs(context, SyncType.IMMEDIATE, onMetaSyncSuccess, onMetaSyncFailed)
        }
    }

    fun processPendingSyncs(
        context: Context,
        syncType: SyncType,
        onMetaSyncSuccess: (Context) -> Unit,
        onMetaSyncFailed: (Context) -> Unit
    ) {
        @Suppress("UNCHECKED_CAST")
        val pending = pendingSync as ArrayList<CardSyncListener>
        val sdkInstance = provider as SdkInstance
        try {
            Logger.log(sdkInstance.logger, 0, null, null, MetaSyncLog(this, 11), 7)
            // An empty queue marks the run as finished; otherwise only the head is taken here, and
            // further entries are drained as each nested sync finishes or matches the cache.
            if (pending.isEmpty()) {
                isSyncRunning = false
                isSynced = true
                return
            }
            val listener = pending.removeAt(0)
            shouldSyncMeta(context, syncType, listener, onMetaSyncSuccess, onMetaSyncFailed)
        } catch (t: Throwable) {
            // Errors from the re-entered sync are logged and swallowed, so they never reach
            // performMetaSync's finally block.
            Logger.log(sdkInstance.logger, 1, t, null, MetaSyncLog(this, 1), 4)
        }
    }

    constructor(provider: CameraCharacteristicsCompat) {
        isSynced = false
        isSyncSucceeded = false
        isSyncRunning = false
        this.provider = provider
        // A missing capability array counts as no private reprocessing support.
        val capabilities = provider.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
        var supportsPrivateReprocessing = false
        if (capabilities != null) {
            for (capability in capabilities) {
                if (capability == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_PRIVATE_REPROCESSING) {
                    supportsPrivateReprocessing = true
                    break
                }
            }
        }
        // In this constructor the sync flags hold camera facts: isSyncSucceeded marks private
        // reprocessing support and isSyncRunning marks that the ZslDisablerQuirk is present.
        isSyncSucceeded = supportsPrivateReprocessing
        isSyncRunning = DeviceQuirks.get(ZslDisablerQuirk::class.java) != null
        // lock holds a ZslRingBuffer with capacity 3 whose callback closes each image proxy passed
        // to it; cachedIdentities and pendingSync stay null here.
        lock = ZslRingBuffer(3) { imageProxy -> imageProxy.close() }
    }
}
