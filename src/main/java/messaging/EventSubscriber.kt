package messaging

/** A subscriber to analytics event names (the in-app messaging trigger). */
interface EventSubscriber {
    fun onEvents(events: Set<String>)
}
