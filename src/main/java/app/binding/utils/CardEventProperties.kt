package app.binding.utils

import app.cardmodel.Card
import app.flows.MultiTypeHolder
import org.json.JSONObject

/** The card attributes the cards' events carry: the card's id, its category and its campaign. */
object CardEventProperties {

    /** Adds [card]'s id, category and campaign id to [properties]. */
    fun addCardDetails(card: Card, properties: MultiTypeHolder) {
        properties.putAttribute(card.cardId, "card_id")
        properties.putAttribute(card.category, "category")
        properties.putAttribute(card.cardMeta.campaignId, "campaign_id")
    }

    /** Adds the card id and category of a stored card's [payload], and its [campaignId]. */
    fun addCardParams(payload: JSONObject, campaignId: String, properties: MultiTypeHolder) {
        properties.putAttribute(payload.optString("card_id"), "card_id")
        properties.putAttribute(payload.optString("category"), "category")
        properties.putAttribute(campaignId, "campaign_id")
    }

    /**
     * The Hilt bases' check that a fragment is attached to one activity only: throws
     * IllegalStateException with [message] when [condition] fails. The bases call it under four names.
     */
    @JvmStatic
    fun checkState(condition: Boolean, message: String) = check(condition) { message }

    @JvmStatic
    fun require(condition: Boolean, message: String) = checkState(condition, message)

    @JvmStatic
    fun checkCondition(condition: Boolean, message: String) = checkState(condition, message)

    @JvmStatic
    fun checkArgument(condition: Boolean, message: String) = checkState(condition, message)
}
