package app.flow4

import kotlinx.coroutines.flow.FlowCollector

import com.elmerio.models.BaseProduct

/**
 * Flow body that requests the selected products whose ids are given as
 * "source_value[N]" parameters, and emits the response to the collector.
 */
class SourceValuesLambda(
    private val sourceValues: ArrayList<Long>,
    private val repository: StoreProductsRepository,
    private val page: Int
) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * Keys follow list order, so ids [7, 9] give source_value[0]=7 and source_value[1]=9. An empty
     * list sends no source_value keys.
     */
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Build the params map: "source_value[N]" -> sourceValues[N]
        val paramsMap = sourceValues
            .mapIndexed { index, id -> "source_value[$index]" to id }
            .toMap(LinkedHashMap())

        collector.emit(repository.productsService.getProducts(
            paramsMap,
            BaseProduct.ProductsType.SELECTED.value,
            page,
            15
        ))
    }
}
