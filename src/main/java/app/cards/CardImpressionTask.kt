/*
 * Runnable whose taskType selects the work. With 0, it records a card's first impression in this
 * cache: it bumps the stats counters, starts the expire-after-seen clock, marks the card as seen,
 * renders it and queues an impression event. Any other value only calls renderCard, with no stats
 * or event.
 */
package app.cards

import analytics.Properties
import android.content.Context
import app.dispatch2.DispatchRunnable
import entities.Card
import app.misc.ViewUtils
import app.push.logging.PushActionHandler
import app.sync.InstanceRegistry
import app.task.TaggedRunnable
import app.binding.utils.CardEventProperties

internal class CardImpressionTask(
    private val cardHandler: CardController,
    private val appContext: Context,
    private val card: Card,
    private val taskType: Int
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                val sdkInstance = cardHandler.sdkInstance
                val pushHandler = PushActionHandler(sdkInstance, 4)
                val context = appContext
                val card = card

                sdkInstance.logger.log { "${pushHandler.TAG} card displayed" }

                val cardCache = CardInstanceRegistry.getCardCache(sdkInstance)
                val cachedCardsSet = cardCache.cachedCardIds
                val cardId = card.cardId
                val cardMeta = card.cardMeta
                val statsMeta = cardMeta.cardStatsMeta

                // cachedCardIds acts as a seen-once guard, so a card already in the set adds no
                // impressions and sends no event. Both counters rise together, once per card per
                // cache lifetime.
                if (cachedCardsSet.contains(cardId).not()) {
                    statsMeta.run {
                        impressions += 1
                        uniqueImpressions += 1
                        // -1 marks a card not yet seen. The first sighting stamps the current
                        // epoch seconds and bases the expiry on that time. For example, a stamp of
                        // 1000 with expireAfterSeen 3600 gives expiresAt 4600.
                        if (nextImpressionResetTime == -1L) {
                            nextImpressionResetTime = ViewUtils.currentEpochSeconds()
                            // -1 means the card does not expire after being seen
                            cardMeta.expiryConfig.expireAfterSeen.also {
                                if (it != -1L) {
                                    cardMeta.expiresAt = nextImpressionResetTime + it
                                }
                            }
                        }
                    }
                    // The id goes into both the seen set and cacheOperations. CardController
                    // clears both sets on clear or reset.
                    cachedCardsSet.add(cardId)
                    cardCache.cacheOperations.add(cardId)

                    // Rendering happens after the stats and expiry are updated, so it sees the new
                    // values.
                    pushHandler.renderCard(context, card)

                    // track event
                    val properties = Properties(1)
                    CardEventProperties.addCardDetails(card, properties)
                    // closed is set to false for an impression event.
                    properties.closed = false

                    val sdkId = sdkInstance.initConfig.appId
                    InstanceRegistry.getInstanceById(sdkId)?.let { instance ->
                        instance.taskHandler.execute(
                            TaggedRunnable(
                                "TRACK_EVENT",
                                false,
                                DispatchRunnable(instance, context, "MOE_CARD_IMPRESSION", properties, 1)
                            )
                        )
                    }
                }
            }

            else -> {
                // This branch leaves the stats, cache and events untouched.
                val cardHandler = cardHandler
                val appContext = appContext
                PushActionHandler(cardHandler.sdkInstance, 4)
                    .renderCard(appContext, card)
            }
        }
    }
}
