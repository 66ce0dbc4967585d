@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.flows

import android.app.Activity
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.core.util.Consumer
import androidx.navigation.NavigatorState
import androidx.navigation.compose.ComposeNavigator
import androidx.window.layout.WindowBackend
import androidx.window.layout.WindowInfoTrackerImpl
import androidx.window.layout.WindowLayoutInfo
import coil.intercept.RealInterceptorChain
import coil.request.ImageRequest
import consumers.ValueConsumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import snapshots.Snapshots
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The library types and members FetchFlowLambda's bodies (copies of Compose, coil, window and
// navigation code) name under their own names.

/** Compose's recomposer, whose runner body variant 0 is. */
typealias CompositionRunner = Recomposer

typealias RunnerState = Recomposer.State

/** The recomposer's companion, which keeps the set of running recomposers. */
typealias RunnerInfo = Recomposer.Companion

/**
 * The block the recomposer runs with its parent frame clock (a suspend CoroutineScope.(MonotonicFrameClock)
 * -> Unit lambda, compiled as a suspend lambda).
 */
internal typealias RecompositionBlock = kotlin.coroutines.jvm.internal.SuspendLambda

typealias FrameClock = MonotonicFrameClock

typealias ControlledUnit = ControlledComposition

typealias CompositionUnit = ControlledComposition

typealias MutableValue = MutableState<Any?>

typealias StateValue = State<Any?>

typealias FloatValue = FloatState

typealias MutableFloatValue = MutableFloatState

/** The recomposer's state as a flow. */
internal val Recomposer.stateFlow: MutableStateFlow<Recomposer.State>
    get() = _state

/** Derives the recomposer's state under its lock. */
internal fun Recomposer.updateState() = deriveStateLocked()

/** The compositions the recomposer knows, read under its lock. */
internal fun Recomposer.registeredCompositions(): List<ControlledComposition> = knownCompositionsLocked()

internal val Recomposer.runnerInfo: Recomposer.RecomposerInfoImpl
    get() = recomposerInfo

/** The running recomposers' infos. */
internal val Recomposer.Companion.runningRunners: MutableStateFlow<Any?>
    get() = Recomposer._runningRecomposers as MutableStateFlow<Any?>

/** The handle that removes [observer] from the global apply observers again. */
internal fun ObserverHandle(observer: Any?, kind: Int): ObserverHandle = ObserverHandle {
    synchronized(Snapshots.lock) {
        Snapshots.applyObservers = (Snapshots.applyObservers as Collection<Any?>) - observer
    }
}

/** The ordered set's map of each element to its neighbours. */
internal val PersistentOrderedSet<Any?>.links
    get() = hashMap

/** Runs the interceptor chain for [request] with [continuation]. */
internal fun RealInterceptorChain.proceed(request: ImageRequest, continuation: Continuation<Any?>): Any? =
    (suspend { proceed(request) }).startCoroutineUninterceptedOrReturn(continuation)

/** The window tracker's backend. */
internal val WindowInfoTrackerImpl.b: WindowBackend
    get() = windowBackend

/** Stops delivering layout changes to [listener]. */
internal fun WindowBackend.a(listener: ValueConsumer) =
    unregisterLayoutChangeCallback(listener as Consumer<WindowLayoutInfo>)

/** Delivers the layout changes of [activity] to [listener] on [executor]. */
internal fun WindowBackend.b(activity: Activity, executor: Executor, listener: ValueConsumer) =
    registerLayoutChangeCallback(activity, executor, listener as Consumer<WindowLayoutInfo>)

/** The navigator's state. */
internal fun ComposeNavigator.state(): NavigatorState = this.state

internal fun MutableFloatState.updateValue(value: Float) {
    floatValue = value
}

internal fun FloatState.currentValue(): Float = floatValue

/** Whether the snapshot's page event flow was collected. */
internal val androidx.paging.PageFetcherSnapshot<Any, Any>.collected: java.util.concurrent.atomic.AtomicBoolean
    get() = pageEventChCollected

/** Runs the snapshot's initial load with [continuation]. */
internal fun androidx.paging.PageFetcherSnapshot<Any, Any>.awaitReady(continuation: Continuation<Any?>): Any? =
    (suspend { doInitialLoad() }).startCoroutineUninterceptedOrReturn(continuation)

/** Starts consuming the viewport hints in [scope]. */
internal fun androidx.paging.PageFetcherSnapshot<Any, Any>.startRefresh(scope: CoroutineScope) = scope.startConsumingHints()

/** The holder's lock. */
internal val androidx.paging.PageFetcherSnapshotState.Holder<Any, Any>.lock: kotlinx.coroutines.sync.Mutex
    get() = pages.holderLock(this)

/** The snapshot state behind the holder's lock. */
internal val androidx.paging.PageFetcherSnapshotState.Holder<Any, Any>.state: androidx.paging.PageFetcherSnapshotState<Any, Any>
    get() = pages.holderState(this)

internal val androidx.paging.PageFetcherSnapshotState<Any, Any>.sourceStates: androidx.paging.MutableLoadStateCollection
    get() = sourceLoadStates

internal fun androidx.paging.MutableLoadStateCollection.stateFor(type: androidx.paging.LoadType): androidx.paging.LoadState = get(type)

/** The paging state at [hint]. */
internal fun androidx.paging.PageFetcherSnapshotState<Any, Any>.snapshot(hint: androidx.paging.ViewportHint.Access?) = currentPagingState(hint)
