package repository

import app.cards.CardInstanceRegistry
import app.controller.SyncTimeProvider
import app.controller.TypedHolder
import app.controller.ViewModelProvider
import app.core.utils.currentEpochSeconds
import app.cards.remote.CardsRequest
import app.cards.remote.CardsResponseParser
import app.cards.remote.CardsSyncResponse
import app.models.OtherValueWrapper
import app.models.SdkInstance
import encryption.NetworkDataEncryptionKey
import java.util.UUID
import kotlinx.serialization.json.JsonObject
import org.json.JSONObject

/**
 * The cards of one instance: [remoteRepository] is the cards API (kind 21 of TypedHolder),
 * [localRepository] the cards' local store.
 */
class CardRepository(
    val remoteRepository: TypedHolder,
    val localRepository: ViewModelProvider,
    val sdkInstance: SdkInstance,
) {
    private val tag = "CardsCore_3.1.1_CardRepository"

    /** The cards' last sync time and sync interval. */
    @JvmField
    val syncTimeProvider = SyncTimeProvider()

    /** Deletes every stored card and the cards' delivery state. */
    fun deleteCards() {
        localRepository.clearData()
    }

    /** Drops the cards marked deleted (is_deleted) from the local store. */
    fun syncDeletedCards() {
        val deletedCardIds = localRepository.getDeletedCardIds()
        if (deletedCardIds.isEmpty()) {
            sdkInstance.logger.log { "$tag syncDeletedCards() : no deleted cards" }
            return
        }
        localRepository.deleteCards(deletedCardIds)
    }

    /** Clears the ids whose stats waited in the cache and stores the stats sync time. */
    fun flushCardStatsCache() {
        CardInstanceRegistry.getCardCache(sdkInstance).cacheOperations.clear()
        localRepository.preference.putLong("card_stats_last_sync_time", currentEpochSeconds())
    }

    /**
     * Fetches the cards of the user that [request] names from the cards API and keeps them in the
     * cache by id; the cards the answer names deleted leave it. A failed fetch keeps the cache.
     */
    fun syncCards(request: JsonObject) {
        val cardsRequest = CardsRequest(UUID.randomUUID().toString(), JSONObject(), NetworkDataEncryptionKey(false, "", ""), request)
        val response = (remoteRepository.o(cardsRequest) as? OtherValueWrapper)?.value as? CardsSyncResponse ?: return
        val parser = remoteRepository.secondary as CardsResponseParser
        val cache = CardInstanceRegistry.getCardCache(sdkInstance).cachedCards
        response.cards.map(parser::parseCard).forEach { cache[it.cardId] = it }
        response.deletedCardIds.forEach { cache.remove(it) }
    }

    fun setStatusSynced(cardId: String) {
        localRepository.storeDeliveredCardIds(localRepository.getDeliveredCardIds() - cardId)
    }

    /** Records a shown card as delivered, with its campaign, delivery type and status. */
    fun recordCard(cardId: String, campaignId: String, deliveryType: String, cardStatus: String) {
        localRepository.storeCardRecord(
            cardId,
            JSONObject().put("campaign_id", campaignId).put("delivery_type", deliveryType).put("status", cardStatus),
        )
        localRepository.storeDeliveredCardIds(localRepository.getDeliveredCardIds() + cardId)
    }
}
