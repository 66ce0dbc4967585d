package app.flows

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow whose body is a suspend block of the collector, given in its compiled form (invoked
 * with the collector and the continuation): each collection runs the block again.
 */
class FlowWrapper(private val block: Function2<Any?, Any?, Any?>) : Flow<Any?> {

    /** A request flow's body in its source form. */
    @Suppress("UNCHECKED_CAST")
    constructor(body: app.flow4.JsonFlowCollector) : this(body as Function2<Any?, Any?, Any?>)
    override suspend fun collect(collector: FlowCollector<Any?>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(collector, it) }
    }
}
