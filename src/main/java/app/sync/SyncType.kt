package app.sync

/**
 * What started an in-app meta sync.
 */
enum class SyncType {
    APP_OPEN,
    IMMEDIATE,
    INBOX_OPEN,
    USER_LOGOUT,
    FORCE_LOGOUT,
}
