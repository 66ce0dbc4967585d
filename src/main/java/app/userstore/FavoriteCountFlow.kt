package app.userstore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Whether the ids of [source] hold [targetId], checked again on each change; [mode] is the
 * check's mode in [ContainsLongFlow].
 */
class FavoriteCountFlow(
    private val source: Flow<*>,
    private val targetId: Long,
    private val mode: Int
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ContainsLongFlow(collector, targetId, mode))
    }
}
