package app.logging.notifier

/**
 * An event the core's action notifier hands to its observers: its [type] and the data it carries
 * (for a real-time trigger, the eligible campaigns).
 */
class EventData(val type: EventType, val eventData: LinkedHashMap<*, *>) {
    override fun toString(): String = "EventData(type=$type, eventData=$eventData)"
}

/** The kinds of notifier events; the real-time trigger module acts on SHOW_RTT. */
enum class EventType {
    SHOW_RTT
}
