/*
 * Runs one of nine small bodies chosen by caseIndex, each one casting first, second and third to
 * the types it needs. The bodies cover network listener removal, draining bring-into-view
 * requests, building lazy list and pager content, computing a bring-into-view rect, detaching view
 * listeners, formatting a conflict message, and launching coroutines for a bottom sheet. Case 0
 * shares NetworkMonitor's lock and request map, so it works in step with that object's callbacks.
 * Case 4 relies on localRect below for the child's bounds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.flow

import app.callbacks.StringUtils
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import app.core.ViewFinder
import kotlinx.datetime.internal.format.parser.AssignableField
import app.flow4.SuspendTaskLambda
import androidx.compose.runtime.State
import app.lambdas5.SwitchLambda
import app.wrapper.DelegatingAdapter
import android.net.ConnectivityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import androidx.work.Logger as Scheduler
import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import androidx.customview.poolingcontainer.PoolingContainerListener as SuspendSourceI
import androidx.customview.poolingcontainer.removePoolingContainerListener
import android.view.View
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

/**
 * Any caseIndex other than 0–8 runs the last branch, which returns true instead of Unit, null or a
 * built object.
 */
class DispatchLambda(val first: Any?, val second: Any?, val third: Any?, val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // This is the same lock the NetworkMonitor callbacks hold, so a removal never
                // interleaves with their loops over requests.
                val lock = NetworkMonitor.lock
                val listener = first as Function1<*, *>
                val connectivityManager = second as ConnectivityManager
                val callback = third as NetworkMonitor
                synchronized(lock) {
                    val requests = NetworkMonitor.requests
                    // The map is keyed by listener function, so only that listener's
                    // NetworkRequest entry goes.
                    requests.remove(listener)
                    // The shared callback is unregistered once no listener is left.
                    if (requests.isEmpty()) {
                        Scheduler.get()
                        FileEntry.value
                        connectivityManager.unregisterNetworkCallback(callback)
                        // Clearing both fields puts the monitor back in its unregistered state.
                        NetworkMonitor.lastCapabilities = null
                        NetworkMonitor.registered = false
                    }
                }
                return Unit
            }
            1 -> {
                val node = first as ContentInViewNode
                val requests = node.bringIntoViewRequests
                // The loop drains from the end of the vector and stops at the first request that
                // is not fully visible. With three requests where only the last two are visible,
                // those two are resumed and the first stays queued.
                while (true) {
                    val entries = requests.requests
                    var size = entries.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    size--
                    val bounds = (entries.content[size] as ContentInViewNode.Request).currentBounds.invoke() as Rect?
                    if (bounds != null && !with(node) { bounds.isMaxVisible(node.viewportSize) }) {
                        break
                    }
                    val current = requests.requests
                    // Resuming with Unit lets the suspended caller waiting on that request
                    // continue.
                    val continuation = (current.removeAt(current.size - 1) as ContentInViewNode.Request).continuation
                    continuation.resumeWith(Result.success(Unit))
                }
                if (node.trackingFocusedChild) {
                    val bounds = node.getFocusedChildBounds()
                    if (bounds != null && with(node) { bounds.isMaxVisible(node.viewportSize) }) {
                        node.trackingFocusedChild = false
                    }
                }
                (second as UpdatableAnimationState).value = node.calculateScrollDelta(third as BringIntoViewSpec)
                return Unit
            }
            2 -> {
                val value = (first as State<*>).value as LazyListIntervalContent
                val screenState = second as LazyListState
                // The key-to-index map covers the range held in nearestRangeState at invoke time,
                // which is read once here.
                val callback = NearestRangeKeyIndexMap(screenState.scrollPosition.nearestRangeState.value as IntRange, value)
                return LazyListItemProviderImpl(screenState, value, third as LazyItemScopeImpl, callback)
            }
            // The content and key function are read from their State at invoke time. The page
            // count goes through toInt, so 2.9 becomes 2.
            3 -> return PagerLayoutIntervalContent(
                (first as State<*>).value as @androidx.compose.runtime.Composable androidx.compose.foundation.pager.PagerScope.(Int) -> Unit,
                (second as State<*>).value as Function1<Int, Any>?,
                ((third as Function0<Number>).invoke()).toInt()
            )
            4 -> {
                val requester = first as BringIntoViewResponderNode
                // localRect yields null if either node is detached or no bounds exist, and then
                // null is returned.
                val bounds = localRect(requester, second as LayoutCoordinates, third as SwitchLambda)
                var result: Rect? = null
                if (bounds != null) {
                    val responder = requester.responder
                    // The responder gives the rect in its parent's space (a zero viewport size is
                    // reported there).
                    result = responder.calculateRectForParent(bounds)
                }
                return result
            }
            5 -> {
                val view = first as View
                // Both the attach-state listener and the pooling container listener come off the
                // same view.
                view.removeOnAttachStateChangeListener(second as View.OnAttachStateChangeListener)
                val listener = third as SuspendSourceI
                view.removePoolingContainerListener(listener)
                return Unit
            }
            // first and second are appended through StringBuilder.append, so a null prints as
            // "null". The field name comes from the AssignableField held by the adapter's target.
            6 -> return StringUtils.appendAndBuild(StringBuilder("Attempting to assign conflicting values '").append(first).append("' and '").append(second).append("' to field '"), ((third as DelegatingAdapter).target as AssignableField<*, *>).name, '\'')
            7 -> {
                (first as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED, block = SuspendTaskLambda(second, third, 16) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            8 -> {
                val sheet = first as SheetState
                // Nothing is launched unless the predicate accepts SheetValue.Hidden, and third is
                // passed only in that case.
                if (sheet.anchoredDraggableState.confirmValueChange.invoke(SheetValue.Hidden)) {
                    (second as CoroutineScope).launch { sheet.hide() }.invokeOnCompletion { if (!sheet.isVisible) (third as Function0<Unit>).invoke() }
                }
                return Unit
            }
            else -> {
                // true is returned whether or not expand is launched. first and third are separate
                // SheetState references.
                if ((first as SheetState).anchoredDraggableState.confirmValueChange.invoke(SheetValue.Expanded)) {
                    (second as CoroutineScope).launch { (third as SheetState).expand() }
                }
                return true
            }
        }
    }
}

/**
 * The child's bounds in the responder node's space (BringIntoViewResponderNode's local rect): null
 * while either side is detached or the child gives no bounds.
 */
private fun localRect(node: BringIntoViewResponderNode, childCoordinates: LayoutCoordinates, boundsProvider: Function0<*>): Rect? {
    if (!node.isAttached) return null
    val coordinates = node.requireLayoutCoordinates()
    if (!childCoordinates.isAttached) return null
    // A null from the provider ends the computation with null.
    val sourceRect = boundsProvider.invoke() as Rect? ?: return null
    // The rect is shifted by the top-left of the child's unclipped bounding box in the node's
    // space. For example, a child at (10,20) turns (0,0,5,5) into (10,20,15,25).
    return sourceRect.translate(coordinates.localBoundingBoxOf(childCoordinates, false).topLeft)
}
