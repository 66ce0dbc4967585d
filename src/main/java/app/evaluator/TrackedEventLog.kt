package app.evaluator

/**
 * Log line of a per-type evaluator with the tracked value it got; [kind] names the evaluator:
 * 0 bool, 1 date, 2 double array, 3 double, 4 string array, 5 string.
 */
class TrackedEventLog(val source: Any, val trackedEventAttributes: Any?, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val evaluator = listOf("Bool", "Date", "DoubleArray", "Double", "StringArray", "String")[kind]
        return "ConditionEvaluator_${evaluator}Evaluator evaluate(): trackedEventAttributes: $trackedEventAttributes"
    }
}
