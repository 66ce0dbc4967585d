package app.evaluator

/**
 * The level of a condition-evaluator log line.
 */
enum class ExecutionLogAction {
    VERBOSE,
    DEBUG,
    INFO,
    ERROR,
    WARNING
}
