/*
 * Fetches the products for one home-page section as a one-argument suspend function. invoke builds
 * a fresh copy through create and starts it at label 0. The copy calls productsService.getProducts
 * with itself as continuation. It returns the answer when it is ready at once, or the coroutine
 * marker when the call suspends. The resume then enters label 1 and returns the answer or rethrows
 * its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow4

import com.elmerio.models.BaseProduct
import com.elmerio.models.HomePageModel
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ProductsFetchLambda(
  @JvmField val owner: StoreRepository,
  @JvmField val params: Map<String, Any?>?,
  @JvmField val productsObject: HomePageModel.ProductsObject?,
  @JvmField val homePage: HomePageModel,
  completion: Continuation<Any?>?)
  : SuspendLambda(1, completion), Function1<Any?, Any?> {

  @JvmField
  var label = 0

  @Suppress("UNCHECKED_CAST")
  override fun create(completion: Continuation<*>): Continuation<Unit> {
    return ProductsFetchLambda(owner, params, productsObject, homePage, completion as Continuation<Any?>)
  }

  override operator fun invoke(p1: Any?): Any? {
    return (create(p1 as Continuation<*>) as ProductsFetchLambda).invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspended = COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        result.getOrThrow()
        val service = owner.productsService
        // A null params sends an empty map. A productsObject with no source falls back to the
        // SELECTED type, so when both are null the request is an empty query for selected
        // products.
        val map = params ?: LinkedHashMap<String, Any?>()
        val source = productsObject?.source?.value ?: BaseProduct.ProductsType.SELECTED.value
        val limit = homePage.limit
        label = 1
        // the suspend call runs with this lambda as its continuation
        val products = (suspend { service.getProducts(map, source, limit = limit) })
          .startCoroutineUninterceptedOrReturn(this)
        if (products === suspended) {
          return suspended
        }
        return products
      }
      1 -> {
        return result.getOrThrow()
      }
      else -> {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
    }
  }
}
