package app.campaign

/**
 * How a triggered campaign may be delivered: at most [maxTimes], after [showDelay], with
 * [minimumDelayBetweenNotifications] between two, within [maxSyncDelayToDeliver] of the sync.
 */
data class DeliveryControls(
    val maxTimes: Long,
    val showDelay: Long,
    val minimumDelayBetweenNotifications: Long,
    val maxSyncDelayToDeliver: Long,
    val priority: Long,
    val shouldSupportOffline: Boolean,
    val shouldIgnoreDnd: Boolean
)
