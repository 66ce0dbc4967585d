package datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * For each id collection [source] gives, whether it holds [id]. Mode 0 reads the liked article
 * ids, mode 1 the liked comment ids; both are collections of Long.
 */
class ContainsIdFlow(val source: Flow<*>, val id: Long, val mode: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { ids -> collector.emit((ids as Collection<*>).contains(id)) }
    }
}
