/*
 * Fans each log call out to every entry registered in loggers, forwarding the same message lambda
 * and exception to that entry's SDK instance logger; with no entries registered, nothing is
 * logged.
 */
package app.evaluator

import app.logger.LoggerInfo

/**
 * Log for each sdk instance so we make sure to have individual log per sdk instance
 */
internal object EvaluatorLogger {
    val loggers = mutableMapOf<String, LoggerInfo>()

    fun log(
        logLevel: ExecutionLogAction,
        e: Throwable? = null,
        message: () -> Any
    ) {
        loggers.entries.forEach {
            val sdkInstance = it.value.sdkInstance
            // Levels are sent as numbers: VERBOSE 1, DEBUG 2, INFO 3, ERROR 4, WARNING 5.
            val level = when (logLevel) {
                ExecutionLogAction.VERBOSE -> 1
                ExecutionLogAction.DEBUG -> 2
                ExecutionLogAction.INFO -> 3
                ExecutionLogAction.ERROR -> 4
                ExecutionLogAction.WARNING -> 5
            }
            sdkInstance.logger.log(
                level,
                e,
                message = message
            )
        }
    }

    fun logVerbose(function: () -> Any) {
        log(ExecutionLogAction.VERBOSE, null, function)
    }

}
