package app.cards.remote

import app.cardmodel.Card
import app.cardmodel.CardPayload
import app.cardtemplate.CardType
import app.logger.Logger3
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads the cards sync answer of an SDK instance; [logger] is the instance's logger.
 */
class CardsResponseParser(@JvmField val logger: Logger3) {

    /** Each entry of the cards array, in the order the server sent them. */
    fun parseCards(cards: JSONArray): List<JSONObject> = (0 until cards.length()).map { cards.getJSONObject(it) }

    /**
     * One card of the answer: its id, category and campaign, the template it is drawn with
     * (template_type: basic or illustration), its image and the label read out for it.
     */
    fun parseCard(card: JSONObject): Card = Card(
        card.getString("card_id"),
        card.getString("category"),
        Card.Meta(CardType.valueOf(card.getString("template_type").uppercase()), card.optString("image_url").ifEmpty { null }, card.optString("campaign_id")),
        CardPayload(CardPayload.Label(card.optString("label").ifEmpty { null })),
    )

    companion object {
        /** The sync intervals by name, in seconds. */
        @JvmStatic
        fun parseSyncIntervals(intervals: JSONObject): Map<String, Long> =
            intervals.keys().asSequence().associateWith { intervals.getLong(it) }

        /** The optional extras of the answer; empty when the server sent none. */
        @JvmStatic
        fun parseExtras(data: JSONObject): JSONObject = data.optJSONObject("extras") ?: JSONObject()

        /** An org.json object as a kotlinx JSON element. */
        @JvmStatic
        fun toJsonElement(json: JSONObject): JsonElement = Json.parseToJsonElement(json.toString())

        /** An org.json object as a kotlinx JSON element (the JSONObject serializers' form). */
        @JvmStatic
        fun toJson(json: JSONObject): JsonElement = toJsonElement(json)

        /** An org.json value (object or array) as a kotlinx JSON element. */
        @JvmStatic
        fun toJsonElement(value: Any): JsonElement = Json.parseToJsonElement(value.toString())
    }
}

/** A cards sync answer: categories, sync intervals, ids of deleted cards, the cards, the all-tab flag and the extras. */
class CardsSyncResponse(
    val categories: JSONArray,
    val syncIntervals: Map<String, Long>,
    val deletedCardIds: Set<String>,
    val cards: List<JSONObject>,
    val showAllTab: Boolean,
    val extras: JSONObject,
)
