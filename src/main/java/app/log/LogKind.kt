package app.log

/**
 * The level a [LogMessage] was written at.
 */
enum class LogKind {
    ERROR,
    WARN,
    INFO,
    DEBUG,
    VERBOSE,
}
