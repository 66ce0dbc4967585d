package consumers

/** Accepts one value. */
fun interface ValueConsumer {
    fun accept(t: Any?)
}
