package notifications2

// data class-like object to carry notification item
class NotificationItem(
    val androidId: Int,
    val id: String,
    val fullData: String,
    val createdAt: Long,
    val title: String?,
    val message: String?
)
