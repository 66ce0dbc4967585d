/*
 * Groups one card sync's categories, metadata, deleted ids, card JSON and full-sync flag.
 */
package app.cards2

import org.json.JSONArray
import org.json.JSONObject

class CardList(
    val categoriesList: JSONArray,
    val syncMeta: SyncMeta?,
    val deletedCampaigns: Set<Long>,
    val cardList: ArrayList<JSONObject>,
    val isFullSync: Boolean,
    val accessibilityData: Map<String, Any>
)
