package extensions

/** Sent when a linked file turned out to be downloadable, instead of opening the link. */
object CompletedEvent
