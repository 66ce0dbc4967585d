package app.flows

/** Receives the values a producer passes on. */
interface ValueSink {
    fun accept(value: Any?)
}
