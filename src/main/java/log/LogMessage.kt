package log

/**
 * One log record of the location helper: its priority and tag, and a [body] the message is
 * appended to; [appendTo] writes the header.
 */
class LogMessage(val priority: Int, val tag: String) {
    val body: StringBuilder = StringBuilder()

    fun appendTo(builder: StringBuilder) {
        builder.append('[').append(tag).append(']')
    }
}
