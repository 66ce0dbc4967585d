package app.flow4

import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of a one-shot request flow: each collection runs the suspend call once (a fresh copy of
 * the call's lambda) and emits what it answers.
 */
class JsonFlowEmitter(private val call: Function1<Any?, Any?>) {

    @Suppress("UNCHECKED_CAST")
    suspend fun emitTo(collector: FlowCollector<Any?>) {
        collector.emit((call as suspend () -> Any?).invoke())
    }
}
