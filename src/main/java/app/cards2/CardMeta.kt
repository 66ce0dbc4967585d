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
    /**
     * Lists every field, including metaData and the full payload JSON.
     */
    override fun toString(): String {
        return "CardMeta(id=$id, cardId='$cardId', category='$category', isPinned=$isPinned, campaignState=$campaignState, deletionTime=$deletionTime, displayControl=$displayControl, metaData=$metaData, isNewCard=$isNewCard, updatedTime=$updatedTime, campaignPayload=$campaignPayload)"
    }
}
