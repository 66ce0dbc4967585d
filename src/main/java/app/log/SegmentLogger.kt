package app.log

/** Takes the log lines of the analytics segment; [app.transport2.KeyStoreHttpStack] prints them. */
interface SegmentLogger {
    fun logSegment(message: LogMessage)
}
