/*
 * Holds the fixed texts of evaluator log lines and a message lambda that picks one of them by
 * index, so a caller can pass LogMessage(source, kind) wherever a () -> Any message is expected,
 * such as EvaluatorLogger.log.
 */
package app.evaluator

/**
 * Raw triple-quoted compile-time constants; the numbers in their names skip SEVEN to TEN, so a
 * name's number is not its list position.
 */
object ConditionEvaluatorLogMessage {
    const val MESSAGE = """ConditionEvaluator_ConditionEvaluator evaluate(): success for OR condition"""
    const val MESSAGE_ONE = """ConditionEvaluator_ConditionEvaluator evaluate(): Failure for AND condition"""
    /**
     * Ends in a colon and space with no detail of its own; evaluate passes the caught exception
     * alongside it to the logger.
     */
    const val MESSAGE_TWO = """ConditionEvaluator_ConditionEvaluator evaluate(): """
    const val MESSAGE_THREE = """ConditionEvaluator_ConditionEvaluator evaluate(): no campaign filter available"""
    const val MESSAGE_FOUR = """ConditionEvaluator_ConditionEvaluator evaluateFilters(): success"""
    const val MESSAGE_FIVE = """ConditionEvaluator_ConditionEvaluator evaluateFilters(): failed, no matching attribute"""

    /**
     * MESSAGE_SIX through MESSAGE_TWENTY_SIX name the bool, date, double-array, double,
     * string-array and string evaluators in their text; none is used by ConditionEvaluator itself.
     */
    const val MESSAGE_SIX = """ConditionEvaluator_BoolEvaluator evaluate(): filter value is null"""

    const val MESSAGE_ELEVEN = """ConditionEvaluator_BoolEvaluator evaluate(): operator not supported"""
    const val MESSAGE_TWELVE = """ConditionEvaluator_DateEvaluator evaluate(): valueType can't be null for date type"""
    const val MESSAGE_THIRTEEN = """ConditionEvaluator_DateEvaluator evaluate(): value1 can't be null for between operator"""
    const val MESSAGE_FOURTEEN = """ConditionEvaluator_DateEvaluator evaluate(): operator not supported"""
    const val MESSAGE_FIFTEEN = """ConditionEvaluator_DoubleArrayEvaluator evaluate(): filter value or arrayFilterType is null"""
    const val MESSAGE_SIXTEEN = """ConditionEvaluator_DoubleArrayEvaluator evaluate(): tracked value is empty"""
    const val MESSAGE_SEVENTEEN = """ConditionEvaluator_DoubleArrayEvaluator evaluate(): value1 can't be null for between operator"""
    const val MESSAGE_EIGHTEEN = """ConditionEvaluator_DoubleArrayEvaluator evaluate(): operator not supported"""
    const val MESSAGE_NINETEEN = """ConditionEvaluator_DoubleEvaluator evaluate(): filter value is null"""
    const val MESSAGE_TWENTY = """ConditionEvaluator_DoubleEvaluator evaluate(): value1 can't be null for between operator"""
    const val MESSAGE_TWENTY_ONE = """ConditionEvaluator_DoubleEvaluator evaluate(): operator not supported"""
    const val MESSAGE_TWENTY_TWO = """ConditionEvaluator_StringArrayEvaluator evaluate(): filter value or caseSensitive or arrayFilterType is null"""
    const val MESSAGE_TWENTY_THREE = """ConditionEvaluator_StringArrayEvaluator evaluate(): tracked value is empty"""
    const val MESSAGE_TWENTY_FOUR = """ConditionEvaluator_StringArrayEvaluator evaluate(): operator not supported"""
    const val MESSAGE_TWENTY_FIVE = """ConditionEvaluator_StringEvaluator evaluate(): caseSensitive or value is null"""
    const val MESSAGE_TWENTY_SIX = """ConditionEvaluator_StringEvaluator evaluate(): operator not supported"""
}

/**
 * Log line picked by [kind]: 0 to 22 are the texts of [ConditionEvaluatorLogMessage] in their order
 * (6 and 7 the bool evaluator's, 15 to 17 the double evaluator's); any other kind is the inbox
 * handler's dispatch failure.
 */
class LogMessage(val source: Any, val kind: Int) : () -> Any {
    /**
     * The list is rebuilt on each call, and getOrNull returns null for a negative kind as well as
     * one past 22: kind 7 gives MESSAGE_ELEVEN's text, while kind 23 or -1 gives the fallback
     * built from the source's runtime simple class name, such as "ConditionEvaluator
     * dispatchInboxMessage() : " for a ConditionEvaluator source.
     */
    override fun invoke(): Any = with(ConditionEvaluatorLogMessage) {
        listOf(
            MESSAGE, MESSAGE_ONE, MESSAGE_TWO, MESSAGE_THREE, MESSAGE_FOUR, MESSAGE_FIVE, MESSAGE_SIX,
            MESSAGE_ELEVEN, MESSAGE_TWELVE, MESSAGE_THIRTEEN, MESSAGE_FOURTEEN, MESSAGE_FIFTEEN,
            MESSAGE_SIXTEEN, MESSAGE_SEVENTEEN, MESSAGE_EIGHTEEN, MESSAGE_NINETEEN, MESSAGE_TWENTY,
            MESSAGE_TWENTY_ONE, MESSAGE_TWENTY_TWO, MESSAGE_TWENTY_THREE, MESSAGE_TWENTY_FOUR,
            MESSAGE_TWENTY_FIVE, MESSAGE_TWENTY_SIX
        ).getOrNull(kind) ?: "${source.javaClass.simpleName} dispatchInboxMessage() : "
    }
}
