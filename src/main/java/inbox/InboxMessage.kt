package inbox

/**
 * A message of the inbox list: its [content], whether it [isRead], its [time] as received and the push
 * [payload] it was stored with; [e] marks it clicked (the click listener's name for it, as [j] is the payload's).
 */
data class InboxMessage(
    val content: InboxMessageContent,
    val isRead: Boolean,
    val time: String,
    val payload: org.json.JSONObject = org.json.JSONObject(),
) : ie.b_2 {
    override val j: org.json.JSONObject get() = payload
    override var e: Boolean = false
}

/** The texts an inbox row shows. */
data class InboxMessageContent(
    val title: String,
    val body: String,
)
