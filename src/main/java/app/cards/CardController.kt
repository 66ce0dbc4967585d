/*
 * Per-instance controller for card data: it clears or resets stored cards, starts card syncs, and
 * pushes deleted-card and stats data. Each data method gets the repository and cache from
 * CardInstanceRegistry, so all callers with the same appId act on the same objects. Exceptions in
 * these methods are caught and logged, not thrown to the caller. syncCards passes its work to a
 * CardSyncManager owned by this controller.
 */
package app.cards

import android.content.Context
import callbacks.Callback2
import app.state.CardSyncListener
import app.models.SdkInstance
import app.dispatch2.PushActionHandler
import app.state.CardUserStateObserver
import app.sync.SyncType as CardSyncType
import java.lang.ref.WeakReference

/**
 * CardInstanceRegistry.getCardHandler builds one of these per appId and keeps it.
 */
internal class CardController(val sdkInstance: SdkInstance) {
    companion object {
        private const val TAG = "CardsCore_3.1.1_CardController"
    }

    /**
     * One sync manager per controller, built with the same SdkInstance.
     */
    private val cardSyncHandler: CardSyncManager =
        CardSyncManager(sdkInstance)

    /**
     * Reading this before anything assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var syncTypeListener: CardUserStateObserver
    var cardLogger: CardAppStateObserver? = null

    /**
     * Deletes stored cards, then empties the three in-memory collections so the cache does not
     * keep cards that were deleted. Unlike resetCardData, it does not sync deleted cards or flush
     * stats first.
     */
    fun clearCardData(context: Context) {
        val sdkInstance = sdkInstance
        val pushHandler = PushActionHandler(sdkInstance, 4)
        try {
            pushHandler.run {
                sdkInstance.logger.log { "$TAG clearCardData() : clearing card data" }
            }
            CardInstanceRegistry.getCardRepository(context, sdkInstance).deleteCards()

            CardInstanceRegistry.getCardCache(sdkInstance).run {
                cachedCards.clear()
                cacheOperations.clear()
                cachedCardIds.clear()
            }
        } catch (throwable: Throwable) {
            pushHandler.run {
                sdkInstance.logger.log(1, throwable) { "$TAG clearCardData() : " }
            }
        }
    }

    /**
     * Order matters: deleted cards are synced and cached stats are flushed before deleteCards.
     * This way pending data is handled before the local cards are removed. The in-memory cache is
     * cleared last.
     */
    fun resetCardData(context: Context) {
        val sdkInstance = sdkInstance
        val pushHandler = PushActionHandler(sdkInstance, 4)
        try {
            pushHandler.run {
                sdkInstance.logger.log { "$TAG reset : resetting card data" }
            }
            val repository = CardInstanceRegistry.getCardRepository(context, sdkInstance)
            repository.run {
                syncDeletedCards()
                flushCardStatsCache()
                deleteCards()
            }

            CardInstanceRegistry.getCardCache(sdkInstance).run {
                cachedCards.clear()
                cacheOperations.clear()
                cachedCardIds.clear()
            }
        } catch (throwable: Throwable) {
            pushHandler.run {
                sdkInstance.logger.log(1, throwable) { "$TAG reset() : " }
            }
        }
    }

    /**
     * The callback is wrapped in a WeakReference, so the sync manager holds no strong reference to
     * it. A null callback yields a reference to null.
     */
    fun syncCards(
        context: Context,
        syncType: CardSyncType,
        callback: Callback2?,
        syncTypeListener: CardSyncListener?
    ) {
        sdkInstance.logger.log { "syncCards() : Trying to sync $syncType cards" }
        cardSyncHandler.syncCards(context, syncType, WeakReference(callback), syncTypeListener)
    }

    /**
     * Same as the first two steps of resetCardData. Local cards and the in-memory cache are left
     * in place.
     */
    fun syncDeletedCardsAndStats(context: Context) {
        val sdkInstance = sdkInstance
        val pushHandler = PushActionHandler(sdkInstance, 4)
        try {
            pushHandler.run {
                sdkInstance.logger.log {
                    "$TAG syncDeletedCardsAndStats : Syncing deleted cards and stats from server to local."
                }
            }

            val repository = CardInstanceRegistry.getCardRepository(context, sdkInstance)
            repository.run {
                syncDeletedCards()
                flushCardStatsCache()
            }
        } catch (throwable: Throwable) {
            pushHandler.run {
                sdkInstance.logger.log(1, throwable) { "$TAG syncDeletedCardsAndStats : " }
            }
        }
    }
}
