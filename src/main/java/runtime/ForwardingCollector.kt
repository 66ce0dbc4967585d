package runtime

import kotlinx.coroutines.flow.FlowCollector

/** The collector a coroutine body forwards a flow's values to. */
typealias CollectTarget = FlowCollector<Any?>

/** Kind 1 hands each value it collects on to [target], unchanged. */
class ForwardingCollector(private val target: CollectTarget, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.emit(value)
    }
}
