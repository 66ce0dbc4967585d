package flow

import app.flow4.StoreRepository
import app.pipeline.CombinedFlowCollector
import com.elmerio.models.HomePageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Re-collects the source through a CombinedFlowCollector; variant 2 turns a home section's
 * products answer into the section with its products (the collector's case 4).
 */
class AsyncResult(
    private val source: Flow<Any?>,
    private val repository: StoreRepository,
    private val section: HomePageModel,
    private val variant: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (variant) {
            2 -> source.collect(CombinedFlowCollector(collector, repository, section, 4))
        }
    }
}
