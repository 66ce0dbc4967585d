package app.userstore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A stored value as its readers take it. Variants 1 and 3 read a set of ids stored as strings
 * and give them as longs; variant 4 reads a stored list layout name as its [ProductsListType];
 * variant 2 gives the stored value as it is.
 */
class DataStoreFlow(
    private val source: Flow<*>,
    private val variant: Int
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            when (variant) {
                1, 3 -> collector.emit((value as Set<String>).mapTo(ArrayList<Long>()) { it.toLong() })
                4 -> collector.emit(ProductsListType.valueOf(value as String))
                else -> collector.emit(value)
            }
        }
    }
}
