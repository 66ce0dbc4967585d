package app.models

import kotlinx.serialization.Serializable

/**
 * The session attributes sent with the in-app meta sync: app-open type, weekday and hour of the
 * open, and the campaign the current session came from (null without a session or source).
 */
@Serializable
data class FolderInfo(
    val appOpenType: LazySerializerSet,
    val appInstallDay: String,
    val appInstallHour: String,
    val campaignId: String?
)
