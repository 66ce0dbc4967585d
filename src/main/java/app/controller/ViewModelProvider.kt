/*
 * Reads and writes the cards of one SDK instance. The preference store and the database adapter
 * are looked up through IdentifierProvider on every read. Delivered card ids live in a preference
 * string set and are matched against CARDS rows. Delivery records live as one JSON object string
 * keyed by card id. clearData empties the table and removes both keys.
 */
package app.controller

import android.content.Context
import android.database.Cursor
import app.campaign2.SdkUtils
import app.cards2.CardMeta
import app.keystore.SharedPreferenceStore
import app.models.SdkInstance
import app.query.WhereClause
import app.sync.IdentifierProvider
import cards.model.CardStats
import cards.model.DisplayControl
import cards.model.ShowTime
import cardscore.messages.CardColumns
import org.json.JSONObject
import query.QueryParams

/**
 * The cards' local store of one instance: the CARDS table of the instance's database (columns of
 * [CardColumns]) and the card keys of the instance's preferences. [template] is what the rich
 * push template builder role of this class holds.
 */
class ViewModelProvider(val context: Context, val sdkInstance: SdkInstance) {
    @JvmField
    var template: Any? = null

    /**
     * Each read fetches the core repository again, so no store is held by this object.
     */
    val preference: SharedPreferenceStore
        get() = IdentifierProvider.getCoreRepository(context, sdkInstance).localStore.storage

    val isUserRegistered: Boolean
        get() = SdkUtils.checkUserRegistration(context, sdkInstance)

    /** The stats sync interval, in seconds, the last card sync stored. */
    val cardMetaData: CardMetaData
        get() = CardMetaData(preference.getLong("card_stats_sync_interval", 0L))

    /**
     * Resolved on every use, like preference.
     */
    private val database
        get() = IdentifierProvider.getDataSources(context, sdkInstance).dbAdapter

    /** Cards recorded as delivered whose stats are not synced yet. */
    fun getDeliveredCard(): List<CardMeta> {
        val deliveredIds = getDeliveredCardIds()
        // With no stored ids the database is never queried.
        if (deliveredIds.isEmpty()) return emptyList()
        val cards = ArrayList<CardMeta>()
        var cursor: Cursor? = null
        try {
            // All rows are read and filtered in memory: column 1 of each row is matched against
            // the stored ids, and only matching rows are built and flagged delivered.
            cursor = database.query("CARDS", QueryParams(CardColumns.columns, null))
            while (cursor != null && cursor.moveToNext()) {
                if (cursor.getString(1) in deliveredIds) cards.add(cardMetaFromCursor(cursor).also { it.isDelivered = true })
            }
        } finally {
            // Closing in finally also covers a row whose payload JSON fails to parse.
            cursor?.close()
        }
        return cards
    }

    /**
     * orEmpty turns a null result from getStringSet into an empty set.
     */
    fun getDeliveredCardIds(): Set<String> =
        preference.sharedPreferences.getStringSet("card_delivered_ids", emptySet()).orEmpty()

    fun storeDeliveredCardIds(cardIds: Set<String>) {
        // The given set replaces the stored one as a whole. apply writes asynchronously.
        preference.sharedPreferences.edit().putStringSet("card_delivered_ids", cardIds).apply()
    }

    fun getDeletedCardIds(): Set<String> {
        val cardIds = LinkedHashSet<String>()
        var cursor: Cursor? = null
        try {
            // is_deleted is matched as the string argument "1".
            cursor = database.query("CARDS", QueryParams(arrayOf("card_id"), WhereClause("is_deleted = ?", arrayOf("1"))))
            while (cursor != null && cursor.moveToNext()) cardIds.add(cursor.getString(0))
        } finally {
            cursor?.close()
        }
        return cardIds
    }

    fun deleteCards(cardIds: Set<String>) {
        // One delete statement runs per id, so an empty set deletes nothing.
        for (cardId in cardIds) database.delete("CARDS", WhereClause("card_id = ?", arrayOf(cardId)))
    }

    fun clearData() {
        // A null where clause deletes every row.
        database.delete("CARDS", null)
        preference.sharedPreferences.edit()
            .remove("card_delivered_ids")
            .remove("card_records")
            .apply()
    }

    /** Keeps the card's delivery record (campaign id, delivery type, status) by card id. */
    fun storeCardRecord(cardId: String, record: JSONObject) {
        // With no stored records it starts from an empty object. put replaces an earlier record
        // with the same card id, so storing {"s":1} for card a twice keeps one entry.
        val records = JSONObject(preference.getString("card_records", "{}") ?: "{}")
        preference.putString("card_records", records.put(cardId, record).toString())
    }

    private fun cardMetaFromCursor(cursor: Cursor): CardMeta {
        // Missing nested objects default to empty JSON, so limit becomes -1, and start and end
        // become empty strings. A null column 3 gives a stats count of 0.
        val payload = JSONObject(cursor.getString(6))
        val displayControls = payload.optJSONObject("display_controls") ?: JSONObject()
        val showTime = displayControls.optJSONObject("show_time") ?: JSONObject()
        val metaData = LinkedHashMap<String, Any>()
        payload.optJSONObject("meta_data")?.let { json -> json.keys().forEach { key -> metaData[key] = json.get(key) } }
        return CardMeta(
            cursor.getLong(0),
            cursor.getString(1),
            cursor.getString(2),
            cursor.getInt(7) == 1,
            CardStats(JSONObject(cursor.getString(3) ?: "{}").optLong("count", 0L)),
            cursor.getLong(8),
            DisplayControl(displayControls.optLong("limit", -1L), ShowTime(showTime.optString("start"), showTime.optString("end"))),
            metaData,
            cursor.getInt(9) == 1,
            cursor.getLong(5),
            payload,
        )
    }

    class CardMetaData(val lastCardStatsSyncTime: Long)
}
