// Stand-in for the task tracer (PerfMark, whose implementation field is private) around
// app.handlers.MultiPurposeHandler's writeHeaders: it records nothing, as PerfMark does by default.
package tracing

object Tracer {
    @JvmField
    val impl: Any = Any()

    @JvmStatic
    fun begin() {
    }
}
