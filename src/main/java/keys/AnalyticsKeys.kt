package keys

/** Keys the analytics calls share. */
object AnalyticsKeys {
    /** Put before "_" and the user's id to form the analytics user key (AuthFlowSuspendTask kind 8). */
    const val userIdPrefix = "user"
}
