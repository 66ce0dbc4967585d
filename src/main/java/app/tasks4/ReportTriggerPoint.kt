package app.tasks4

/**
 * What started a sync of the SDK's tracked data.
 */
enum class ReportTriggerPoint {
    APP_BACKGROUND,
    PUSH_NOTIFICATION_SYNC_DATA,
    USER_LOGOUT,
    FORCE_LOGOUT,
}
