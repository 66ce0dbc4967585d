package app.filters

import app.evaluator.ConditionEvaluator
import app.json.toJsonElement
import kotlinx.serialization.json.JsonObject
import org.json.JSONObject

/**
 * Matches user attributes against a campaign's filters in-process (the evaluator the app carries),
 * for when the condition-evaluator module is not integrated. No filters match everything.
 */
class JsonFilterMatcher(private val filters: JSONObject?, private val attributes: JSONObject, private val kind: Int) {
    fun matches(): Boolean {
        val filterJson = filters?.toJsonElement() as? JsonObject ?: return true
        return ConditionEvaluator().evaluate(filterJson, attributes.toJsonElement() as JsonObject)
    }
}
