package collectors

/**
 * The collector the app's mapped flows wrap their downstream in ([variant] names the flow that
 * wraps it: 4 and 23/24 in FlowAdapter, 13/14 in MappedSharedFlow, 15-20 in SequenceMappedFlow,
 * 21/22 in SecondaryMappedFlow). None of the wrapping flows says what its variant changes, so
 * each passes every value on to [downstream] as it comes.
 */
class FlowCollector(
    @JvmField val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    @JvmField val variant: Int
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
