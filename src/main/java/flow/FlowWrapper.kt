package flow

import app.flow4.JsonFlowEmitter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A cold flow whose every collection runs its emitter's body. */
class FlowWrapper(private val emitter: JsonFlowEmitter) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = emitter.emitTo(collector)
}
