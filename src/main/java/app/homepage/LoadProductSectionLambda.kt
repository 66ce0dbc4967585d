package app.homepage

import app.callbacks.MultiLambda
import app.common.HideLoading
import app.flow4.JsonFlowEmitter
import app.flow4.ProductsFetchLambda
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elmerio.features.store.homePage.ProductSectionViewModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.HomePageModel
import kotlinx.coroutines.CoroutineScope
import flow.AsyncResult
import flow.FlowWrapper
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun loadProductSectionLambda(
    scope: CoroutineScope,
    savedCategoryId: Long?,
    vm: ProductSectionViewModel,
) {
    // A saved category replaces the section's product source with a categories source holding only
    // that id. This must happen before parsing below so the fetch uses it.
    savedCategoryId?.let {
        vm.section.products = Gson().toJsonTree(
            HomePageModel.ProductsObject(
                BaseProduct.ProductsType.CATEGORIES,
                arrayListOf(it),
            ),
        )
    }
    val repo = vm.storeRepository
    val section = vm.section
    val productsData =
        (section.products as? JsonObject)?.let {
            Gson().fromJson(it, HomePageModel.ProductsObject::class.java)
        }
    // Builds keys in index order. For example, values [5, 9] become {"source_value[0]"=5,
    // "source_value[1]"=9}.
    val sourceMap = productsData?.productSourceValue?.mapIndexed { index, value ->
        "source_value[$index]" to value
    }?.toMap()?.let { LinkedHashMap(it) }

    val flow = FlowWrapper(JsonFlowEmitter(ProductsFetchLambda(repo, sourceMap, productsData, section, null)))

    val result = AsyncResult(flow, repo, section, 2)
    // On failure the section is marked ERROR and pushed to products.
    vm.collectFlowInScope(
        flow = result,
        onComplete = HideLoading(vm, 19),
        onSuccess = { MultiLambda(savedCategoryId, scope, vm)(it) },
        onError = {
            vm.section.status = HomePageModel.SectionStatus.ERROR
            vm.products.postValue(vm.section)
        },
    )
}

/**
 * The section's reload as a suspend body that [coroutines.CoroutineLauncher] starts in the view
 * model's scope: it runs [loadProductSectionLambda] with the saved category id.
 */
class LoadProductSectionLambda(
    val savedCategoryId: Long?,
    val vm: ProductSectionViewModel,
    completion: Continuation<Any?>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        suspend { loadProductSectionLambda(scope as CoroutineScope, savedCategoryId, vm) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
