package app.cards2

import cards.model.CardStats
import cards.model.DisplayControl
import org.json.JSONObject

/**
 * Not a data class, so equals and hashCode compare identity, not fields.
 */
class CardMeta(
    val id: Long,
     val cardId: String,
    val category: String,
    val isPinned: Boolean,
    val campaignState: CardStats,
    val deletionTime: Long,
    val displayControl: DisplayControl,
    val metaData: Map<String, Any>,
    val isNewCard: Boolean,
    val updatedTime: Long,
    val campaignPayload: JSONObject,
) {
    /** Whether the card is recorded as delivered (the local store's delivered cards set it). */
    var isDelivered: Boolean = false

    /** The card's campaign payload. */
    val payload: JSONObject get() = campaignPayload

    /** The campaign the card belongs to ("campaign_id" of its payload). */
    val campaignId: String get() = campaignPayload.optString("campaign_id")

    /**
     * Lists every field, including metaData and the full payload JSON.
     */
    override fun toString(): String {
        return "CardMeta(id=$id, cardId='$cardId', category='$category', isPinned=$isPinned, campaignState=$campaignState, deletionTime=$deletionTime, displayControl=$displayControl, metaData=$metaData, isNewCard=$isNewCard, updatedTime=$updatedTime, campaignPayload=$campaignPayload)"
    }
}
