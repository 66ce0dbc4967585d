package app.logging.notifier

import app.data.DataMapBuilder

/**
 * An event the core's action notifier hands to its observers: its [type] and the data it carries
 * (for a real-time trigger, the tracked event the module checks its campaigns against).
 */
class EventData(val type: EventType, val eventData: DataMapBuilder) {
    override fun toString(): String = "EventData(type=$type, eventData=$eventData)"
}

/** The kinds of notifier events; the real-time trigger module acts on SHOW_RTT. */
enum class EventType {
    SHOW_RTT
}
