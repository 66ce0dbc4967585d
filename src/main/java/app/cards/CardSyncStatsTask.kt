/*
 * Runnable that handles card stats according to taskType. With 0, it reports a delivered event for
 * each valid delivered card stored locally and marks that card as synced. With any other value, it
 * flushes the stats cache only once a throttle interval has passed. Errors in either branch are
 * logged, not thrown. CardContextInitializer submits this task with type 1.
 */
package app.cards

import analytics.Properties
import android.content.Context
import app.data.CampaignValidator
import app.dispatch2.DispatchRunnable
import filter.CardFilter
import app.misc.ViewUtils
import app.push.logging.PushActionHandler
import app.sync.InstanceRegistry
import app.task.TaggedRunnable
import app.binding.utils.CardEventProperties

internal class CardSyncStatsTask(
    private val cardHandler: CardController,
    private val appContext: Context,
    private val taskType: Int
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                val sdkInstance = cardHandler.sdkInstance
                val pushHandler = PushActionHandler(sdkInstance, 4)
                val context = appContext
                try {
                    val logger = sdkInstance.logger
                    logger.log { "${pushHandler.TAG} sync: syncing delivered card stats" }

                    val repository = CardInstanceRegistry.getCardRepository(context, sdkInstance)
                    // An empty list means no work is done.
                    val deliveredCard = repository.localRepository.getDeliveredCard()
                    if (deliveredCard.isNotEmpty()) {
                        // Invalid cards are dropped first. Each remaining card must still be
                        // flagged isDelivered and pass isCardValid.
                        val filteredList =
                            CardFilter(logger, 1).filterOutInvalidCards(deliveredCard)
                        val validator = CampaignValidator(logger, 1)
                        // Milliseconds, read once, so every card is checked against the same
                        // moment.
                        val currentTime = System.currentTimeMillis()
                        filteredList.forEach { cardMeta ->
                            if (cardMeta.isDelivered) {
                                // card delivered
                                if (validator.isCardValid(cardMeta, currentTime)) {
                                    val properties = Properties(1)
                                    CardEventProperties.addCardParams(
                                        cardMeta.payload,
                                        cardMeta.campaignId,
                                        properties
                                    )
                                    val sdkInstance = sdkInstance
                                    val isCardRemoved = false
                                    // closed is set to false for a delivered event.
                                    properties.closed = isCardRemoved
                                    val appId = sdkInstance.initConfig.appId
                                    InstanceRegistry.getInstanceById(appId)?.let { instance ->
                                        instance.taskHandler.execute(
                                            TaggedRunnable(
                                                "TRACK_EVENT",
                                                false,
                                                DispatchRunnable(instance, context, "MOE_CARD_DELIVERED", properties, 1)
                                            )
                                        )
                                    }

                                    // Marked synced right after the event is queued, so a card is
                                    // reported only once. Cards that fail validation stay unsynced
                                    // and are checked again on the next run.
                                    repository.setStatusSynced(cardMeta.cardId)
                                }
                            }
                        }
                    }
                } catch (throwable: Throwable) {
                    // An exception part way through the loop skips the remaining cards. Cards
                    // already marked synced stay marked.
                    val logger = sdkInstance.logger
                    logger.log(1, throwable) { "${pushHandler.TAG} sync: error in sync delivered card stats -" }
                }
            }

            else -> {
                val context = appContext
                val cardHandler = cardHandler
                val sdkInstance = cardHandler.sdkInstance
                try {
                    val repository = CardInstanceRegistry.getCardRepository(context, sdkInstance)
                    val localRepository = repository.localRepository
                    // The threshold is the stored last sync time plus the sync interval from card
                    // metadata. For example, 1000 + 3600 means a flush only once the current epoch
                    // seconds exceed 4600. With no stored time, the threshold is just the
                    // interval.
                    val lastSyncTime =
                        localRepository.preference.sharedPreferences.getLong("card_stats_last_sync_time", 0L) +
                            localRepository.cardMetaData.lastCardStatsSyncTime
                    // The comparison is strict, so at exactly the threshold the cache is not
                    // flushed.
                    if (ViewUtils.currentEpochSeconds() > lastSyncTime) {
                        repository.flushCardStatsCache()
                    } else {
                        sdkInstance.logger.log { "syncCardStats() : Flush time not elapsed" }
                    }
                } catch (throwable: Throwable) {
                    sdkInstance.logger.log(1, throwable) { "syncCardStats() : " }
                }
            }
        }
    }
}
