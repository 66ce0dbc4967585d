/*
 * SuspendTaskLambda is a two-argument suspend function object whose integer id picks one of many
 * unrelated coroutine bodies, casting the three captured values (bundle, context, arguments) to
 * whatever that branch needs. invoke wraps execute in a suspend lambda and starts it on the
 * caller's continuation, so the call returns either a finished result or the suspension marker.
 * Ids 0 to 6 run a stored request and parse its JSON with Gson; the other ids animate a sheet,
 * switch order tabs, bring a rect into view, apply snapshot changes, update text selection, upload
 * an image, save tokens, or read, update and collect DataStore and interaction flows. Each id
 * needs captures of matching types in matching slots; a mismatch fails at the cast inside execute.
 * Only id 20 returns something other than Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalFoundationApi::class)

package app.flow4

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import android.net.Uri
import android.view.InputEvent
import android.view.View
import animation.AnimatedValue
import animation.MotionSpec
import callbacks.StateReader
import collectors.InteractionCollector
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.elmerio.domain.repositories.`StoreRepository$postOnesignalToken$$inlined$toFlow$default$1$2`
import com.elmerio.domain.repositories.`StoreRepository$postProductsRating$$inlined$toFlow$default$1$2`
import com.elmerio.domain.repositories.`StoreRepository$postReportComment$$inlined$toFlow$default$1$2`
import com.elmerio.domain.repositories.`StoreRepository$postShippingRating$$inlined$toFlow$default$1$2`
import com.elmerio.domain.repositories.`StoreRepository$postStoreRating$$inlined$toFlow$default$1$2`
import com.elmerio.domain.repositories.`StoreRepository$uploadImage$$inlined$toFlow$default$1$2`
import com.elmerio.domain.repositories.`StoreRepository$verifyQrCode$$inlined$toFlow$default$1$2`
import com.elmerio.features.store.orders.OrdersFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.AuthAuthenticator
import app.ui.binding.ListScreenBinding
import androidx.datastore.core.DataStore as SingleProcessStore
import app.callbacks3.ExceptionMapper
import flows.ScopedCollector
import app.productdetails.callbacks.ProductResponseHandler
import app.util4.PermissionAndFileUtils
import indication.IndicationTarget
import androidx.compose.foundation.interaction.InteractionSource as InteractionEventsImpl
import io.sentry.SentryLevel
import java.io.File
import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import material.FrameCallback
import material.SheetAnimationState
import measurement.MeasurementFutures
import androidx.compose.ui.layout.LayoutCoordinates as LayoutNodeHandle
import org.json.JSONObject
import platform.GlobalChangeNotifier
import pressstate.StateTarget
import rects.RectCalculator
import relocation.LocalRectProvider
import androidx.compose.foundation.relocation.BringIntoViewResponderNode as RequesterNode
import androidx.compose.foundation.text.selection.TextFieldSelectionManager as SelectionManager
import snapshot.MutableStateValue
import androidx.compose.runtime.snapshotFlow
import snapshot.StateHolder
import androidx.compose.runtime.snapshots.Snapshot
import textfield.TextFieldQueries
import units.ScaleInfo

/**
 * SuspendTaskLambda - Suspending task executor for lambda operations
 */
class SuspendTaskLambda private constructor(
    private val id: Int,
    private val bundle: Any?,
    private val context: Any?,
    private val arguments: Any?
) : Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Fixes id 13 with the state in the context slot and the manager in arguments, which are the
     * slots branch 13 reads; bundle stays null.
     */
    internal constructor(state: MutableStateValue, manager: SelectionManager) : this(13, null, state, manager)

    /**
     * Same slots as the primary constructor, but with the id passed last.
     */
    constructor(bundle: Any?, context: Any?, arguments: Any?, id: Int) : this(id, bundle, context, arguments)

    /**
     * The form the coroutine launchers build it in: the three captures, then the (unused)
     * completion.
     */
    constructor(bundle: Any?, context: Any?, arguments: Any?, completion: Continuation<*>?, id: Int) :
        this(id, bundle, context, arguments)

    /**
     * Leaves context null, so it suits only ids whose branch never reads context, such as 0 to 7,
     * 12 and 16 to 20.
     */
    constructor(bundle: Any?, arguments: Any?, id: Int) : this(id, bundle, null, arguments)

    constructor(arguments: Any?, id: Int) : this(id, null, null, arguments)

    /**
     * Fixes id 20 with the store in bundle and the transform in arguments; id 19 reads its store
     * from arguments, so it must be built through another constructor.
     */
    constructor(store: SingleProcessStore<Any?>, transform: suspend (Any?) -> Any?) : this(20, store, null, transform)

    /**
     * The receiver is a FlowCollector or a CoroutineScope depending on the id. The block starts on
     * the caller's thread without a dispatcher hop and returns the suspension marker if execute
     * suspends.
     */
    override fun invoke(receiver: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { execute(receiver) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * The context string and the arguments string are passed to saveTokens in that order.
     */
    private suspend fun suspendAuth() {
        (bundle as AuthAuthenticator).userDataStore.saveTokens(context as String, arguments as String)
    }

    /**
     * snapshotFlow reruns the StateReader whenever the state it reads changes and emits only
     * values that differ from the last one; each value goes to a ScopedCollector with the animated
     * value and the scope.
     */
    private suspend fun suspendCollect(scope: CoroutineScope) {
        snapshotFlow(StateReader(bundle as StateHolder, 3))
            .collect(ScopedCollector(12, arguments as AnimatedValue, scope))
    }

    private fun suspendFlow() {
        val manager = arguments as SelectionManager
        // The floating toolbar over the selection (copy, cut, paste, select all), shown only for
        // an enabled field in touch mode; a toolbar already shown is rebuilt.
        manager.showSelectionToolbar()
    }

    /**
     * Suspends for as long as the interaction flow keeps emitting, passing each interaction to a
     * ScopedCollector with the indication target and scope.
     */
    private suspend fun suspendSource(scope: CoroutineScope) {
        (bundle as InteractionEventsImpl).interactions.collect(ScopedCollector(14, arguments as IndicationTarget, scope))
    }

    private suspend fun suspendState(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val store = arguments as SingleProcessStore<Any?>
        // The store's data: its current value, then each later one, the value already emitted not
        // sent twice; a read failure rethrows its error.
        collector.emitAll(store.data)
    }

    private suspend fun suspendStateFlow(scope: CoroutineScope): Any? {
        @Suppress("UNCHECKED_CAST")
        val store = bundle as SingleProcessStore<Any?>
        // This suspends until the store has written the transformed value and returns it. It is
        // the only branch whose result is not Unit.
        @Suppress("UNCHECKED_CAST")
        return store.updateData(arguments as suspend (Any?) -> Any?)
    }

    /** Runs the stored request and emits its JSON body parsed as the resolved type. */
    private suspend fun emitParsed(collector: FlowCollector<Any?>, resolveType: () -> Type) {
        // The request runs outside the try, so its failures reach the caller without being
        // reported or mapped here.
        val json = (arguments as suspend () -> JsonObject)()
        try {
            val type = resolveType()
            val parsed: Any = Gson().fromJson(json, type)
            collector.emit(parsed)
        } catch (e: JsonSyntaxException) {
            // A body that does not match the target type is reported at warning level with the
            // body re-parsed as an org.json object, then rethrown unchanged so the flow fails.
            ExceptionMapper.reportToSentry(e, JSONObject(json.toString()), null, SentryLevel.WARNING)
            throw e
        } catch (e: Throwable) {
            // Any other failure, including one thrown by emit downstream, goes through the mapper;
            // its result is not used, and the original exception is rethrown.
            ExceptionMapper.mapToApplicationError(e)
            e.message
            throw e
        }
    }

    private suspend fun execute(receiver: Any?): Any? {
        when (id) {
            // Ids 0 to 6 differ only in the type-token class whose type gives the generic target.
            // For example, id 5 parses the upload response, and id 6 parses the QR check response.
            0 -> emitParsed(receiver as FlowCollector<Any?>) {
                `StoreRepository$postOnesignalToken$$inlined$toFlow$default$1$2`().type
            }
            1 -> emitParsed(receiver as FlowCollector<Any?>) {
                `StoreRepository$postProductsRating$$inlined$toFlow$default$1$2`().type
            }
            2 -> emitParsed(receiver as FlowCollector<Any?>) {
                `StoreRepository$postReportComment$$inlined$toFlow$default$1$2`().type
            }
            3 -> emitParsed(receiver as FlowCollector<Any?>) {
                `StoreRepository$postShippingRating$$inlined$toFlow$default$1$2`().type
            }
            4 -> emitParsed(receiver as FlowCollector<Any?>) {
                `StoreRepository$postStoreRating$$inlined$toFlow$default$1$2`().type
            }
            5 -> emitParsed(receiver as FlowCollector<Any?>) {
                `StoreRepository$uploadImage$$inlined$toFlow$default$1$2`().type
            }
            6 -> emitParsed(receiver as FlowCollector<Any?>) {
                `StoreRepository$verifyQrCode$$inlined$toFlow$default$1$2`().type
            }
            7 -> {
                val collector = receiver as FlowCollector<Any?>
                // Failures are handled at two levels. An emit failure is mapped in the inner
                // catch, rethrown, then mapped again by the outer catch, so both request errors
                // and emit errors surface as the mapped error, not the original.
                try {
                    val value = (arguments as suspend () -> Any?)()
                    try {
                        collector.emit(value)
                    } catch (e: Throwable) {
                        ExceptionMapper.mapToApplicationError(e)
                        throw e
                    }
                } catch (e: Throwable) {
                    val mapped = ExceptionMapper.mapToApplicationError(e)
                    e.message
                    throw mapped
                }
            }
            8 -> {
                val sheetState = bundle as SheetAnimationState
                try {
                    // Animates the sheet value to 0 with the captured spec, and FrameCallback runs
                    // on each frame. settledState becomes true only if the animation completes
                    // without cancellation, while the finally block clears the in-progress flag in
                    // every case.
                    sheetState.animatable.animateTo(
                        0f,
                        context as MotionSpec,
                        block = FrameCallback(arguments as ScaleInfo, sheetState, 1)
                    )
                    sheetState.settledState.value = true
                } finally {
                    sheetState.setInProgress(false)
                }
            }
            // Hands the Uri and the input event to the measurement manager to register as a
            // source.
            9 -> (bundle as MeasurementFutures).manager.registerSource(context as Uri, arguments as InputEvent)
            10 -> {
                val binding = arguments as ListScreenBinding
                val fragment = bundle as OrdersFragment
                // Waits for the first login-state value; when it is false the branch does nothing.
                val loggedIn = fragment.userDataStore.loginStateFlow.first()
                if (loggedIn) {
                    // Tab position 0 shows the first adapter and any other position shows the
                    // second. swapAdapter with true also recycles the views already on screen. An
                    // empty adapter triggers a load, and a filled one hides the empty-state view;
                    // an empty adapter leaves that view as it is.
                    if ((context as TabLayout.Tab).position == 0) {
                        binding.recyclerView.swapAdapter(fragment.firstAdapter, true)
                        if (fragment.firstAdapter.itemCount == 0) {
                            fragment.viewModel.loadOrders()
                        } else {
                            val emptyState = binding.emptyStateView
                            emptyState.visibility = View.GONE
                        }
                    } else {
                        binding.recyclerView.swapAdapter(fragment.secondAdapter, true)
                        if (fragment.secondAdapter.itemCount == 0) {
                            fragment.viewModel.loadArchivedOrders()
                        } else {
                            val emptyState = binding.emptyStateView
                            emptyState.visibility = View.GONE
                        }
                    }
                }
            }
            11 -> {
                val requester = bundle as RequesterNode
                val responder = requester.responder
                // The provider gives bringChildIntoView the rect to reveal, computed from the
                // requester node, the layout coordinates and the rect calculator.
                val rectProvider = LocalRectProvider(requester, context as LayoutNodeHandle, arguments as RectCalculator)
                // A null rect, or one already visible in the viewport, returns without suspending;
                // else the caller stays suspended until the rect is brought into view, or a newer,
                // non-overlapping request cancels it.
                responder.bringChildIntoView(rectProvider)
            }
            // Loops until the channel is closed. consumeEach also cancels the channel if this
            // coroutine fails or is cancelled. The flag is reset before each notification pass.
            12 -> (arguments as Channel<Unit>).consumeEach {
                GlobalChangeNotifier.sent.set(false)
                // Signals with nothing modified do not advance the global snapshot.
                Snapshot.sendApplyNotifications()
            }
            13 -> {
                val holder = context as MutableStateValue
                val manager = arguments as SelectionManager
                // Runs synchronously: the value resolved from the selection manager replaces the
                // holder's value, with no suspension.
                holder.value = TextFieldQueries.resolve(manager)
            }
            14 -> {
                val fragment = arguments as ProductDetailsFragment
                // Compresses the picked file, with bundle as the Context and context as the source
                // file. The upload then uses the compressed file and its own name.
                val file = PermissionAndFileUtils.compressImage(bundle as Context, context as File) as File
                val model = fragment.viewModel
                val productId = fragment.productId
                val name = file.name
                val repository = model.cartRepository
                val upload = repository.uploadFile(file, name, productId, null)
                // A successful upload response goes to ProductResponseHandler with id 5, built
                // around the same view model.
                model.collectFlowInScope(upload, onSuccess = { ProductResponseHandler(model, 5)(it) })
            }
            15 -> suspendAuth()
            16 -> suspendCollect(receiver as CoroutineScope)
            17 -> suspendFlow()
            18 -> suspendSource(receiver as CoroutineScope)
            19 -> suspendState(receiver as FlowCollector<Any?>)
            // Returns the updated store value directly instead of falling through to the Unit
            // return.
            20 -> return suspendStateFlow(receiver as CoroutineScope)
            else -> {
                // Every id not listed above lands here. A fresh empty list is handed to
                // InteractionCollector with the scope, the state target and 9, and collection
                // suspends while the interaction flow is active.
                val scope = receiver as CoroutineScope
                val list = ArrayList<Any?>()
                (bundle as InteractionEventsImpl).interactions.collect(InteractionCollector(list, scope, arguments as StateTarget, 9))
            }
        }
        // Every branch except 20 finishes with Unit, whatever its last call returned.
        return Unit
    }
}
