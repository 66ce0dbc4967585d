package app.evaluator

import app.filter.CampaignAttributeFilter
import kotlinx.serialization.json.JsonElement

/** Evaluates one filter against the tracked value of its attribute; one implementation per data type. */
interface CampaignAttributeEvaluator {
    fun evaluate(campaignAttributeFilter: CampaignAttributeFilter, trackedEventAttributes: JsonElement): Boolean
}
