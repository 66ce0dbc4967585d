package app.evaluator.filter

import app.evaluator.CampaignAttributeEvaluator
import app.evaluator.EvaluatorLogger
import app.filter.CampaignAttributeFilter
import app.filter.FilterOperator
import app.inbox.InboxHandler
import app.lambdas.FragmentProviderLambda
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import sdk.SdkHelper
import app.campaign2.FilterEvaluator as DateEvaluator

/**
 * Evaluates one campaign filter against the tracked attributes: the attribute named by the
 * filter's key goes to the evaluator of the filter's data type (bool, datetime, double, string).
 */
class FilterEvaluator(val filter: CampaignAttributeFilter) {

    fun evaluate(trackedEventAttributes: JsonObject): Boolean {
        EvaluatorLogger.logVerbose(FragmentProviderLambda(this, trackedEventAttributes))
        val trackedValue = trackedEventAttributes[filter.key]
        // A missing attribute matches only NOT_EXISTS.
        if (trackedValue == null || trackedValue is JsonNull) {
            EvaluatorLogger.logVerbose(FragmentProviderLambda(this, 16))
            return filter.operator == FilterOperator.NOT_EXISTS
        }
        val evaluator: CampaignAttributeEvaluator = when (filter.dataType) {
            "bool" -> InboxHandler()
            "datetime" -> DateEvaluator(1)
            "double" -> SdkHelper()
            "string" -> StringEvaluator()
            else -> return false
        }
        return evaluator.evaluate(filter, trackedValue)
    }
}
