/*
 * Runs one of eight suspendable actions, chosen by kind, against three untyped captured values,
 * and drives each one as a resumable state machine. A caller invokes it with a completion. invoke
 * then uses create to clone the lambda with the same captures and kind, and starts the clone's
 * invokeSuspend with Unit. Each branch reads label to tell a fresh start (0) from a resumption
 * after a suspension (1 or 2), and rethrows any failure carried in result. It returns
 * COROUTINE_SUSPENDED whenever a callee suspends, so the same object is resumed later. In kinds 2
 * and 3, first also holds the service across the suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.lambda

import android.content.Intent
import api.CartApi as CartService
import app.api.CheckoutService
import app.controller.WorkSpecDaoHolder
import com.segment.analytics.kotlin.core.Storage as StorageImpl
import app.flow.FlowUtils
import app.flow4.BranchRepository
import app.flow4.CartRepository
import app.flow4.StoreProductsRepository
import app.flow4.StoreRepository
import app.notifications.HmsOpenIntentHandler
import app.shared.MultiTypeHolder
import com.segment.analytics.kotlin.core.Analytics as StorageHolder
import com.segment.analytics.kotlin.core.Storage.Constants as StorageKey
import app.util4.createMultipartBody
import com.google.gson.JsonObject
import com.onesignal.notifications.activities.NotificationOpenedActivityHMS
import com.elmerio.bases.BaseRepository
import com.elmerio.models.Branch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import giftcards.ActivateGiftCardUseCase
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref
import java.io.File

/**
 * first is mutable because kinds 2 and 3 overwrite it with a service before suspending and reset
 * it to null before their final call. second and third stay fixed.
 */
class ActionSuspendLambda(
    var first: Any?,
    val second: Any?,
    val third: Any?,
    c: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(1, c), Function1<Continuation<Any?>, Any?> {
    /**
     * Resume point of the state machine: 0 means not started, and 1 or 2 means suspended after
     * that many steps. Any other value at resume time throws IllegalStateException.
     */
    var label = 0

    /**
     * Used for kinds 2 and 3, where first starts as null because it is only needed as scratch
     * storage for the service.
     */
    constructor(repository: BaseRepository, value: Any?, c: Continuation<Any?>?, kind: Int) : this(null, repository, value, c, kind)

    /**
     * Builds a fresh instance bound to the new completion, so each invocation gets its own label
     * and scratch state. Kinds 2 and 3 go through the secondary constructor, so their copy starts
     * with first set to null.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> ActionSuspendLambda(first, second, third, continuation, 0)
            1 -> ActionSuspendLambda(first, second, third, continuation, 1)
            2 -> ActionSuspendLambda(second as BranchRepository, third, continuation, 2)
            3 -> ActionSuspendLambda(second as CartRepository, third, continuation, 3)
            4 -> ActionSuspendLambda(first, second, third, continuation, 4)
            5 -> ActionSuspendLambda(first, second, third, continuation, 5)
            6 -> ActionSuspendLambda(first, second, third, continuation, 6)
            else -> ActionSuspendLambda(first, second, third, continuation, 7)
        } as Continuation<Unit>
    }
    /**
     * Never resumes this instance directly. It clones through create and starts the clone, so
     * repeated calls do not share label.
     */
    override fun invoke(p1: Continuation<Any?>): Any? = (create(p1) as ActionSuspendLambda).invokeSuspend(Result.success(kotlin.Unit))
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0 -> { val holder = first as WorkSpecDaoHolder
                   val suspended = COROUTINE_SUSPENDED
                   // Only label 1 is valid on resume here. result.getOrThrow rethrows a failure
                   // from the suspended restartable call.
                   if (label != 0) { if (label != 1) throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                                     result.getOrThrow() }
                   else { result.getOrThrow()
                          // The holder is updated with second before the two helper objects are
                          // built, so they see the updated holder.
                          holder.update(second)
                          val nodeLog = NodeLogLambda(holder, 1)
                          val folderInfo = FolderInfo(third as Function4<Any?, Any?, Any?, Any?, Any?>, holder, null, 2)
                          label = 1
                          // label is set to 1 before starting, so that a later resume takes the
                          // resume branch instead of repeating update.
                          if (suspend { androidx.compose.material3.internal.restartable(nodeLog, folderInfo) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended }
                   return kotlin.Unit }
            1 -> { val holder = first as StorageHolder
                   val suspended = COROUTINE_SUSPENDED
                   // Label 2 means both writes have finished, so the only work left is to surface
                   // any failure. Label 1 falls through to write the build.
                   if (label != 0) { if (label != 1) { if (label != 2) throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                                                       result.getOrThrow()
                                                       return kotlin.Unit }
                                     result.getOrThrow() }
                   else { result.getOrThrow()
                          val storage = holder.storage
                          val currentVersion = second as String
                          label = 1
                          // The version write comes first. If it suspends, the resume at label 1
                          // continues at the build write below.
                          if (((storage as StorageImpl)::write as (Any?, Any?, Continuation<Any?>) -> Any?)(StorageKey.AppVersion, currentVersion, this) == suspended) return suspended }
                   val storage = holder.storage
                   val build = third as String?
                   label = 2
                   // third may be null, so a null build value is passed to the write as it stands.
                   if (((storage as StorageImpl)::write as (Any?, Any?, Continuation<Any?>) -> Any?)(StorageKey.AppBuild, build, this) == suspended) return suspended
                   return kotlin.Unit }
            2 -> { val repository = second as BranchRepository
                   val suspended = COROUTINE_SUSPENDED
                   val value: Any?
                   val service: CheckoutService
                   if (label != 0) { if (label != 1) { if (label != 2) throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                                                       // Label 2 resumes after setShippingDetails, and its
                                                       // result becomes the lambda's result.
                                                       return result.getOrThrow() }
                                     // On resume the service is recovered from first, where it was
                                     // stashed before suspending. The resumed result is the first
                                     // item from the data flow.
                                     service = first as CheckoutService
                                     value = result.getOrThrow() }
                   else { result.getOrThrow()
                          service = repository.service
                          val data = repository.dataStore.getData()
                          // The service is saved in first, because the local variable does not
                          // survive a suspension of FlowUtils.first.
                          first = service
                          label = 1
                          value = FlowUtils.first(data, this)
                          if (value == suspended) return suspended }
                   val branch = third as Branch
                   // Fallback id stored as a Double. For example, a null branch id puts 0.0 under
                   // branch_id or address_id.
                   val number: Number = 0.0
                   val map = HashMap<String, Any>()
                   map["hide_forms"] = true
                   // A branch with isRestaurant set to false or null takes the address path. For
                   // example, isRestaurant true with id 7 gives hide_forms true, shipping_type
                   // branch and branch_id 7.
                   if (branch.isRestaurant == true) {
                       map["shipping_type"] = "branch"
                       val id = branch.id
                       map["branch_id"] = id ?: number
                   } else {
                       val lat = branch.lat
                       // A missing lat or lng is sent as 0.0 instead of being left out of the map.
                       map["lat"] = lat ?: 0.0
                       val lng = branch.lng
                       map["lng"] = lng ?: 0.0
                       map["shipping_type"] = "address"
                       val id = branch.id
                       map["address_id"] = id ?: number
                   }
                   // The scratch reference is cleared once it is no longer needed. The call
                   // result, which may be COROUTINE_SUSPENDED, is returned directly.
                   first = null
                   label = 2
                   return service.setShippingDetails(value, map, this) }
            3 -> { val repository = second as CartRepository
                   val suspended = COROUTINE_SUSPENDED
                   val value: Any?
                   val service: CartService
                   if (label != 0) { if (label != 1) { if (label != 2) throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                                                       return result.getOrThrow() }
                                     service = first as CartService
                                     value = result.getOrThrow() }
                   else { result.getOrThrow()
                          // Same two-step pattern as kind 2: read the first value from the cart
                          // data flow, then call the service with it.
                          service = repository.cartService
                          val data = repository.cartDataStore.cartFlowWrapper()
                          first = service
                          label = 1
                          value = FlowUtils.first(data, this)
                          if (value == suspended) return suspended }
                   val coupon = third as String?
                   val map = HashMap<String, String?>()
                   // A null coupon is still put in the map under the key coupon, with a null
                   // value.
                   map["coupon"] = coupon
                   first = null
                   label = 2
                   return service.applyCoupon(value, map, this) }
            4 -> { if (label != 0) { if (label != 1) throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                                     return result.getOrThrow() }
                   result.getOrThrow()
                   // Single-step action whose label goes from 0 to 1. On resume, the upload result
                   // or its failure is returned directly.
                   val service = (first as StoreProductsRepository).productsService
                   // createMultipartBody gets the file, the string in third and null as its third
                   // argument. Only its parts list is sent.
                   val parts = createMultipartBody(second as File, third as String, null).parts
                   label = 1
                   return service.uploadFiles(parts, this) }
            5 -> { if (label != 0) { if (label != 1) throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                                     return result.getOrThrow() }
                   result.getOrThrow()
                   val service = (first as StoreRepository).storeService
                   val s = second as String
                   val map = HashMap<String, String?>()
                   // The question text may be null. It is sent under the key ask_textarea, while
                   // second is passed separately to sendQuestion.
                   map.put("ask_textarea", third as String?)
                   label = 1
                   return service.sendQuestion(s, map, this) }
            6 -> { if (label != 0) { if (label != 1) throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                                     return result.getOrThrow() }
                   result.getOrThrow()
                   // The use case is taken from the holder's secondary slot, so that slot must
                   // hold an ActivateGiftCardUseCase or the cast throws.
                   val holder = (first as MultiTypeHolder).secondary as ActivateGiftCardUseCase
                   val code = second as String
                   val pin = third as String
                   // label becomes 1 before the JSON is built. If parseInt throws for a pin such
                   // as 12a4, the exception leaves the lambda with label already at 1.
                   label = 1
                   val service = holder.authService
                   val json = JsonObject()
                   json.addProperty("code", code)
                   // The pin is sent as a number, so leading zeros are lost. For example, 0042 is
                   // sent as 42.
                   json.addProperty("pin", Integer.parseInt(pin))
                   return service.verifyCode(json, this) }
            else -> { val suspended = COROUTINE_SUSPENDED
                      if (label != 0) { if (label != 1) throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                                        result.getOrThrow() }
                      else { result.getOrThrow()
                             // The handler is read from the ObjectRef each time the lambda starts,
                             // so it sees whatever element the ref holds at that moment.
                             val handler = (first as Ref.ObjectRef<*>).element as HmsOpenIntentHandler
                             val hms = second as NotificationOpenedActivityHMS
                             val intent = third as Intent
                             label = 1
                             // If the handler call finishes without suspending, the lambda returns
                             // Unit right away.
                             if ((handler::handleHMSNotificationOpenIntent as (Any?, Any?, Continuation<Any?>) -> Any?)(hms, intent, this) == suspended) return suspended }
                      return kotlin.Unit } } }}
