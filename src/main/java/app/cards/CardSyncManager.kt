package app.cards

import android.content.Context
import app.campaign2.SdkUtils
import app.dispatch2.DispatchRunnable
import app.logger.Logger3
import app.models.SdkInstance
import app.state.CardSyncListener
import app.sync.SyncType as CardSyncType
import app.task.TaggedRunnable
import core.tracking.DataTypeUtils
import kotlinx.serialization.json.JsonObject
import java.lang.ref.WeakReference

/**
 * Syncs one instance's cards, one sync at a time: a sync asked for while another runs waits in
 * [pendingImmediateSyncs] and starts when that one ends. A sync is made for the user's unique id
 * ([previouslySyncedUid]) and identities ([userIdentities]), read from the core's local store
 * unless the caller gives the user's state.
 */
class CardSyncManager(@JvmField val sdkInstance: Any?) {
    @JvmField
    var previouslySyncedUid: Any? = null

    @JvmField
    var userIdentities: Any? = null

    @JvmField
    var pendingImmediateSyncs: Any? = ArrayList<Runnable>()

    /** The context and the Wi-Fi scan receiver that a scan registered (scan.cell.WifiScanTask unregisters it). */
    @JvmField
    var context: Any? = null

    @JvmField
    var receiver: Any? = null

    private var isSyncInProgress = false

    fun syncCards(context: Context, syncType: CardSyncType, callback: WeakReference<*>, userState: CardSyncListener?) {
        val instance = sdkInstance as SdkInstance
        synchronized(this) {
            if (isSyncInProgress) {
                Logger3.log(instance.logger, 4, null, null, CardSyncLogSupplier(this, 5), 6)
                @Suppress("UNCHECKED_CAST")
                (pendingImmediateSyncs as ArrayList<Runnable>).add(Runnable { syncCards(context, syncType, callback, userState) })
                Logger3.log(instance.logger, 4, null, null, CardSyncLogSupplier(this, 6), 6)
                return
            }
            isSyncInProgress = true
        }
        Logger3.log(instance.logger, 4, null, null, CardSyncLogSupplier(this, 7), 6)
        val task = if (userState != null) {
            Runnable { syncCards(context, syncType, callback, DataTypeUtils.buildRequestPayload(userState)) }
        } else {
            DispatchRunnable(this, context, syncType, callback, 8)
        }
        instance.taskHandler.submit(TaggedRunnable("CARDS_SYNC", false, task))
    }

    /**
     * The sync for the user the [request] names (the cards repository fetches and keeps the user's
     * cards); it is dropped while the account or the SDK is disabled. The next waiting sync starts
     * when this one ends.
     */
    fun syncCards(context: Context, syncType: CardSyncType, callback: WeakReference<*>, request: JsonObject) {
        val instance = sdkInstance as SdkInstance
        try {
            if (!SdkUtils.isModuleEnabled(instance) || !SdkUtils.isDataTrackingEnabled(context, instance)) {
                Logger3.log(instance.logger, 4, null, null, CardSyncLogSupplier(this, 3), 6)
            } else {
                CardInstanceRegistry.getCardRepository(context, instance).syncCards(request)
            }
        } catch (t: Throwable) {
            Logger3.log(instance.logger, 1, t, null, CardSyncLogSupplier(this, 4), 4)
        } finally {
            triggerPendingSync()
        }
    }

    private fun triggerPendingSync() {
        val instance = sdkInstance as SdkInstance
        Logger3.log(instance.logger, 4, null, null, CardSyncLogSupplier(this, 2), 6)
        val next = synchronized(this) {
            isSyncInProgress = false
            Logger3.log(instance.logger, 4, null, null, CardSyncLogSupplier(this, 1), 6)
            @Suppress("UNCHECKED_CAST")
            (pendingImmediateSyncs as ArrayList<Runnable>).removeFirstOrNull()
        }
        next?.run()
    }
}
