/*
 * Builds one log line of the RTT event processor when invoked; kind picks the line, and the
 * processor is never read.
 */
package app.data

/** Log text of the RTT module's event processing, by [kind]. */
class EventLogTask(val processor: EventProcessor, val kind: Int) : Function0<String> {
    /**
     * Kinds 0 to 2 say why processing stops; any other kind gives the bare prefix.
     */
    override fun invoke(): String = when (kind) {
        0 -> "RTT_4.1.0_EventProcessor processEvent() : Event name is missing, will not process."
        1 -> "RTT_4.1.0_EventProcessor processEvent() : Event datapoint is missing, will not process."
        2 -> "RTT_4.1.0_EventProcessor processEvent() : Network requests are disabled."
        else -> "RTT_4.1.0_EventProcessor processEvent() : "
    }
}
