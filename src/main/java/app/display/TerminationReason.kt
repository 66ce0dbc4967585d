package app.display

/**
 * Why a delayed in-app was not shown.
 */
enum class TerminationReason {
    CANCELLED_BEFORE_DELAY,
}
