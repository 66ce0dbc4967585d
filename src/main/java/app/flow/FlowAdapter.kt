@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import app.categories.laverne.FragmentAccessorLambda
import app.lambda.FlowSuspendLambda
import app.userstore.SecondaryMappedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * kind picks how source is read. Any kind above 5 treats source as a flow.
 */
class FlowAdapter(val source: Any?, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val flows = source as Array<Flow<Any?>>
                val factory = FragmentAccessorLambda(24, flows)
                val transform = FlowSuspendLambda(3, 1, null)
                // combine's body (kotlinx combineInternal): the merge runs in a flow scope of the
                // caller's context, and collect returns once every flow is done.
                collector.combineInternal(flows, { factory() as Array<Any?>? }, transform as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit)
            }
            1 -> {
                // Items are emitted in iteration order. An exception from emit stops the remaining
                // items.
                for (item in source as Iterable<Any?>) {
                    collector.emit(item)
                }
            }
            2 -> {
                for (item in source as Array<Any?>) {
                    collector.emit(item)
                }
            }
            3 -> {
                // The single value is emitted as is, including null.
                collector.emit(source)
            }
            4 -> {
                (source as Flow<Any?>).collect(collectors.FlowCollector(collector, 4))
            }
            5 -> {
                (source as SecondaryMappedFlow).collect(collectors.FlowCollector(collector, 23))
            }
            else -> {
                (source as Flow<Any?>).collect(collectors.FlowCollector(collector, 24))
            }
        }
    }
}
