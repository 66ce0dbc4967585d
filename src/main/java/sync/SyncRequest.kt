package sync

/**
 * A campaigns sync request: the campaigns already held, the last sync time, the request's base
 * (its default query parameters) and the device's time zone.
 */
class SyncRequest(
    val campaignIds: Any?,
    val lastSyncTime: Long,
    val wrapper: Any?,
    val timezone: String?,
)
