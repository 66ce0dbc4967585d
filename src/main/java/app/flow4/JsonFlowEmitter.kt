package app.flow4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of a one-shot request flow in its compiled form (invoked with the collector and the
 * continuation, as FlowWrapper runs it): kind 2 runs the suspend call (a fresh copy of the call's
 * lambda) and emits what it answers. completion is the compiled form's continuation slot, unused
 * until the body runs.
 */
class JsonFlowEmitter(
    private val call: Function1<Any?, Any?>,
    private val completion: Any? = null,
    private val kind: Int = 2,
) : Function2<Any?, Any?, Any?> {

    /** A flow body of its own (collector, continuation), which emits the answer itself. */
    private var body: Function2<Any?, Continuation<Any?>, Any?>? = null

    constructor(body: Function2<Any?, Continuation<Any?>, Any?>, completion: Any?, kind: Int) : this({ _: Any? -> null }, completion, kind) {
        this.body = body
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, continuation: Any?): Any? {
        body?.let { return it.invoke(collector, continuation as Continuation<Any?>) }
        val body: suspend () -> Unit = when (kind) {
            else -> { { (collector as FlowCollector<Any?>).emit((call as suspend () -> Any?).invoke()) } }
        }
        return (body as Function1<Any?, Any?>).invoke(continuation)
    }
}
