package app.entities

/** A tracked event as stored: its JSON [details], its row id (-1 before it is stored) and its time. */
class EventEntity(@JvmField val details: String, val id: Long, val time: Long)
