/*
 * Pairs a card id with its global campaign state, display control and JSON payload.
 */
package app.cards2

import cards.model.DisplayControl
import org.json.JSONObject

class CardRecord(
    val cardId: String,
    val globalCampaignState: GlobalCampaignState,
    val displayControl: DisplayControl,
    val campaignPayload: JSONObject,
)
