/*
 * Holds one stored card as immutable values: its ids, visibility, category, timestamps, campaign
 * payload and state, pin, new and deleted flags, and priority.
 */
package app.cards2

import cards.model.CardStats
import cards.model.VisibilityStatus
import org.json.JSONObject

class CardEntity(
     val id: Long,
    val cardId: String,
    val visibilityStatus: VisibilityStatus,
    val category: String,
    val lastUpdatedTime: Long,
    val campaignPayload: JSONObject,
    val isPinned: Boolean,
    val campaignState: CardStats,
    val deletionTime: Long,
    val isNewCard: Boolean,
    val isDeleted: Boolean,
    val priority: Int,
) {
    /**
     * Prints every constructor property in declaration order, quoting cardId and category, and
     * includes the whole JSON payload.
     */
    override fun toString(): String {
        return "CardEntity(id=$id, cardId='$cardId', visibilityStatus=$visibilityStatus, category='$category', lastUpdatedTime=$lastUpdatedTime, campaignPayload=$campaignPayload, isPinned=$isPinned, campaignState=$campaignState, deletionTime=$deletionTime, isNewCard=$isNewCard, isDeleted=$isDeleted, priority=$priority)"
    }
}
