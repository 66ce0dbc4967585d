/*
 * Decides whether tracked event attributes satisfy a campaign's JSON filter condition. evaluate
 * walks the condition's "filters" array, decoding plain entries for FilterEvaluator and sending
 * entries that carry their own "filter_operator" to evaluateFilters. evaluateFilters either
 * re-enters evaluate on the same attributes or, given a "data_type", on each object stored under
 * the entry's name, so the two methods recurse as deep as the JSON nests.
 */
package app.evaluator

import app.filter.CampaignAttributeFilter as CampaignFilter
import app.evaluator.filter.FilterEvaluator
import app.evaluator.json.CampaignJson
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class ConditionEvaluator {
    fun evaluate(
        campaignFilterCondition: JsonObject,
        trackedEventAttributes: JsonObject
    ): Boolean {
        EvaluatorLogger.logVerbose { "ConditionEvaluator_ConditionEvaluator evaluate(): campaignFilterCondition = $campaignFilterCondition, trackedEventAttributes = $trackedEventAttributes" }

        return try {
            // No "filters" key passes via the else branch; an empty array passes via the check
            // after the loop.
            val filters = campaignFilterCondition["filters"]
            if (filters != null) {
                val filterArray = filters.jsonArray
                var evalResult = false
                // Returns inside this inline forEach leave evaluate itself: with "or" and results
                // false, true, false, the third entry is never evaluated.
                filterArray.forEach { element ->
                    val jsonObj = element.jsonObject
                    evalResult = if (jsonObj.containsKey("filter_operator")) {
                        // a group condition
                        evaluateFilters(jsonObj, trackedEventAttributes)
                    } else {
                        // a single filter condition
                        val filter = CampaignJson.decodeFromJsonElement<CampaignFilter>(jsonObj)
                        FilterEvaluator(filter).evaluate(trackedEventAttributes)
                    }

                    // check for 'AND' and 'OR'
                    val conditional = campaignFilterCondition["filter_operator"]?.jsonPrimitive?.content
                    if (conditional == "or" && evalResult) {
                        EvaluatorLogger.logVerbose { ConditionEvaluatorLogMessage.MESSAGE }
                        return true
                    }
                    if (conditional == "and" && !evalResult) {
                        EvaluatorLogger.logVerbose { ConditionEvaluatorLogMessage.MESSAGE_ONE }
                        return false
                    }
                }

                // With "or" this is reached only if every entry failed, and with "and" only if
                // every entry passed.
                val empty = filterArray.isEmpty()
                EvaluatorLogger.logVerbose { "ConditionEvaluator_ConditionEvaluator evaluate(): evaluation success? ${empty || evalResult}" }
                return empty || evalResult
            } else {
                EvaluatorLogger.logVerbose { ConditionEvaluatorLogMessage.MESSAGE_THREE }
                true
            }
        } catch (e: Throwable) {
            EvaluatorLogger.log(ExecutionLogAction.ERROR, e) { ConditionEvaluatorLogMessage.MESSAGE_TWO }
            false
        }
    }

    fun evaluateFilters(
        campaignFilter: JsonObject,
        trackedEventAttribute: JsonObject
    ): Boolean {
        EvaluatorLogger.logVerbose { "ConditionEvaluator_ConditionEvaluator evaluateFilters(): campaignFilter = $campaignFilter, trackedEventAttribute = $trackedEventAttribute" }

        // The entry passes if any object under its "name" passes; a missing name or no objects
        // gives false, unlike empty filters in evaluate.
        if (campaignFilter.containsKey("data_type")) {
            // Group condition
            val dataType = campaignFilter["data_type"]?.jsonPrimitive?.content
            val name = campaignFilter["name"]?.jsonPrimitive?.content
            var trackedValue = JsonArray(emptyList())

            // Make it a list first for proper handling
            if (name != null && trackedEventAttribute.containsKey(name)) {
                if (dataType == "object") {
                    val properties = trackedEventAttribute[name]?.jsonObject
                    properties?.let {
                        // A single object becomes a one-element array so it shares the loop below;
                        // a non-object value throws, which evaluate's catch turns to false when
                        // reached from there.
                        trackedValue = JsonArray(trackedValue + it)
                    }
                } else {
                    trackedValue = trackedEventAttribute[name]?.jsonArray ?: JsonArray(emptyList())
                }
            }
            val trackedObjects = trackedValue.toMutableList()
            JsonArray(trackedObjects).forEach {
                val filterObj = it.jsonObject
                if (evaluate(campaignFilter, filterObj)) {
                    EvaluatorLogger.logVerbose { ConditionEvaluatorLogMessage.MESSAGE_FOUR }
                    return true
                }
            }
            EvaluatorLogger.logVerbose { ConditionEvaluatorLogMessage.MESSAGE_FIVE }
            return false
        } else {
            // Non group condition, direct evaluation
            return evaluate(campaignFilter, trackedEventAttribute)
        }
    }
}
