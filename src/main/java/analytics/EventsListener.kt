package analytics

/** Receives the names of logged analytics events. */
interface EventsListener {
    fun dispatchEvents(events: Set<String>?)
}
