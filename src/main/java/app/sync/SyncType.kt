package app.sync

/**
 * What started an in-app meta sync or a cards sync.
 */
enum class SyncType {
    APP_OPEN,
    IMMEDIATE,
    INBOX_OPEN,
    USER_LOGOUT,
    FORCE_LOGOUT,
    PULL_TO_REFRESH,
}
