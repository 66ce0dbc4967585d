package serializers

/**
 * Where a session came from, read from a notification's extras or a link's query: campaign,
 * action, source, media, the link itself, the push link, the payload and the app's extra keys.
 */
class Event(
    val campaignId: String?,
    val action: String?,
    val source: String?,
    val mediaUrl: String?,
    val url: String?,
    val pushLink: String?,
    val payload: String?,
    val extras: Map<String, String?>
)
