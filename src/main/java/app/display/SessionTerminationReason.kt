package app.display

/**
 * Why a test in-app session ended.
 */
enum class SessionTerminationReason {
    NEW_SESSION_STARTED,
    SESSION_TIMEOUT,
}
