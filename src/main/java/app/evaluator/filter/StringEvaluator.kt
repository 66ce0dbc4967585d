/*
 * Decides a string filter by normalising the tracked primitive and the filter's value the same way
 * and applying the filter's operator to them; any operator without a branch yields false.
 */
package app.evaluator.filter

import app.evaluator.CampaignAttributeEvaluator
import app.evaluator.EvaluatorLogger
import app.evaluator.LogMessage
import app.evaluator.TrackedEventLog
import app.filter.CampaignAttributeFilter
import app.filter.FilterOperator
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/**
 * Compares a tracked text with the filter's text (IN: any text of the filter's array). Without
 * case sensitivity both sides are lower-cased.
 */
class StringEvaluator : CampaignAttributeEvaluator {

    override fun evaluate(campaignAttributeFilter: CampaignAttributeFilter, trackedEventAttributes: JsonElement): Boolean {
        EvaluatorLogger.logVerbose(TrackedEventLog(this, trackedEventAttributes, 5))
        val value = campaignAttributeFilter.value
        val caseSensitive = campaignAttributeFilter.caseSensitive
        // Without a value or case flag nothing can be compared, so the filter passes only when its
        // operator is EXISTS.
        if (value == null || caseSensitive == null) {
            EvaluatorLogger.logVerbose(LogMessage(this, 21))
            return campaignAttributeFilter.operator == FilterOperator.EXISTS
        }
        // Shared normaliser for both sides, so e.g. with caseSensitive false "Shoes" and "shoes"
        // both become "shoes" and EQ matches.
        val text = { element: JsonElement ->
            element.jsonPrimitive.content.let { if (caseSensitive) it else it.lowercase() }
        }
        val tracked = text(trackedEventAttributes)
        return when (campaignAttributeFilter.operator) {
            FilterOperator.EQ -> tracked == text(value)
            FilterOperator.NOT_EQ -> tracked != text(value)
            // IN and NOT_IN read the value as a JSON array, normalising each entry; an empty array
            // makes IN false and NOT_IN true.
            FilterOperator.IN -> value.jsonArray.any { tracked == text(it) }
            FilterOperator.NOT_IN -> value.jsonArray.none { tracked == text(it) }
            FilterOperator.CONTAINS -> tracked.contains(text(value))
            FilterOperator.NOT_CONTAINS -> !tracked.contains(text(value))
            FilterOperator.STARTS_WITH -> tracked.startsWith(text(value))
            FilterOperator.ENDS_WITH -> tracked.endsWith(text(value))
            // Pattern and tracked text skip the normaliser and IGNORE_CASE handles case, since
            // lower-casing a pattern such as \D would change its meaning.
            FilterOperator.REGEX -> Regex(value.jsonPrimitive.content, if (caseSensitive) emptySet() else setOf(RegexOption.IGNORE_CASE))
                .containsMatchIn(trackedEventAttributes.jsonPrimitive.content)
            FilterOperator.EXISTS -> true
            else -> {
                EvaluatorLogger.logVerbose(LogMessage(this, 22))
                false
            }
        }
    }
}
