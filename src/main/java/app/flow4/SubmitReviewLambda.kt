/*
 * Posts an order review through storeService.postProductRating as a one-argument suspend function.
 * invoke copies the lambda through create and runs the copy from label 0. Label 0 builds the
 * request map and starts the call with this object as continuation. Label 1 is the resume point
 * that returns the answer or rethrows its failure, and any other label throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow4

import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SubmitReviewLambda(
  @JvmField val owner: StoreRepository,
  @JvmField val orderId: Long,
  @JvmField val comment: String,
  @JvmField val rating: Float,
  @JvmField val shippingCompanyId: Long,
  completion: Continuation<Any?>?)
  : SuspendLambda(1, completion), Function1<Any?, Any?> {

  @JvmField
  var label = 0

  @Suppress("UNCHECKED_CAST")
  override fun create(completion: Continuation<*>): Continuation<Unit> {
    return SubmitReviewLambda(owner, orderId, comment, rating, shippingCompanyId, completion as Continuation<Any?>)
  }

  override operator fun invoke(p1: Any?): Any? {
    return (create(p1 as Continuation<*>) as SubmitReviewLambda).invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspended = COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        result.getOrThrow()
        val api = owner.storeService

        val ref = HashMap<String, Any?>()
        ref.put("order_id", orderId)
        ref.put("comment", comment)
        ref.put("rating", rating)
        // 0 stands for no shipping company. With shippingCompanyId 0 the map carries only
        // order_id, comment and rating; with 7 it also carries shipping_company_id = 7.
        if (shippingCompanyId != 0L) {
          ref.put("shipping_company_id", shippingCompanyId)
        }

        label = 1
        // the suspend call runs with this lambda as its continuation
        val response = (suspend { api.postProductRating(ref) }).startCoroutineUninterceptedOrReturn(this)
        if (response === suspended) {
          return suspended
        }
        return response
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
