package app.walletflow

import kotlinx.coroutines.flow.FlowCollector

/** Emits the response read from the cache. */
class CachedResponseBlock(private val response: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(response)
    }
}
