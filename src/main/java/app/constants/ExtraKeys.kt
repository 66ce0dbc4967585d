package app.constants

/**
 * The keys a push payload or a deep link may carry each traffic-source value under, most specific
 * first: the first key present gives the value.
 */
object ExtraKeys {
    @JvmField
    val campaignKeys = listOf("utm_campaign", "campaign")

    @JvmField
    val actionKeys = listOf("utm_id", "action")

    @JvmField
    val sourceKeys = listOf("utm_source", "source")

    @JvmField
    val mediaKeys = listOf("utm_medium", "medium")

    @JvmField
    val linkKeys = listOf("utm_term", "term")

    @JvmField
    val payloadKeys = listOf("utm_content", "content")
}
