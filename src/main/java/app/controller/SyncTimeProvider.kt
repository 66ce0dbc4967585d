package app.controller

/**
 * When the cards last synced and how long a sync stays fresh, as the cards sync reads them.
 */
class SyncTimeProvider {
    var lastSyncTime: Long = 0L
    var syncInterval: Long = 0L
}
