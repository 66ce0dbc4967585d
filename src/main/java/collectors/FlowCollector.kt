package collectors

import app.userstore.ProductsListType
import java.util.Date

/**
 * The collector the app's mapped flows wrap their downstream in ([variant] names the flow that
 * wraps it: 4 and 23/24 in FlowAdapter, 13/14 in MappedSharedFlow, 15-20 in SequenceMappedFlow,
 * 21/22 in SecondaryMappedFlow). SequenceMappedFlow's stored values are read as their readers take
 * them: variants 16 and 18 (types 1 and 3) a set of ids stored as strings, given as longs; variant
 * 19 (type 4) a stored list layout name, given as its [ProductsListType]; variant 20 (type 5) a
 * stored time in epoch ms, given as a [Date]. Every other variant
 * passes each value on to [downstream] as it comes.
 */
class FlowCollector(
    @JvmField val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    @JvmField val variant: Int
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (variant) {
            16, 18 -> downstream.emit((value as Set<String>).mapTo(ArrayList<Long>()) { it.toLong() })
            19 -> downstream.emit(ProductsListType.valueOf(value as String))
            20 -> downstream.emit(Date(value as Long))
            else -> downstream.emit(value)
        }
    }
}
