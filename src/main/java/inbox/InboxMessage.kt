package inbox

/** A message of the inbox list: its [content], whether it [isRead] and its [time] as received. */
data class InboxMessage(
    val content: InboxMessageContent,
    val isRead: Boolean,
    val time: String,
)

/** The texts an inbox row shows. */
data class InboxMessageContent(
    val title: String,
    val body: String,
)
