package app.flow

import app.callbacks.StringUtils
import app.compose.CartStepCallback
import app.core.ViewFinder
import app.field.FolderInfo
import app.flow4.SuspendTaskLambda
import app.flows.ActionHandler
import app.flows.LazyHolder
import app.lambda.NetworkListener
import app.lambdas5.SwitchLambda
import app.wrapper.DelegatingAdapter
import android.net.ConnectivityManager
import Ym.C_2
import Ym.E_2
import Ym.F_2
import M4.Scheduler
import n0.ValueCell
import o1.SuspendSourceI
import o1.ViewHost
import j0.ScreenCallback
import j0.ScreenConfig
import j0.ScreenResult
import j0.ScreenState
import d0.BringRequestEntry
import d0.BringRequestNode
import d0.ResultHolder
import d0.ScrollRequest
import U0.ContentSnapshot
import K1.SizeValue
import g0.LogSink
import o0.ViewportRequester
import n1.ScreenHost
import v0.M_2
import B7.AttachListener
import app.ui.lambda.M2_2
import app.ui.lambda.N2_2
import app.ui.lambda.W1_2
import app.ui.lambda.Z1_2

/**
 * caseIndex picks one body, and first, second and third are cast to that body's types, so a
 * mismatched argument throws ClassCastException. Every index above 8 falls to the else branch.
 */
class DispatchLambda(val first: Any?, val second: Any?, val third: Any?, val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val lock = NetworkMonitor.lock
                val listener = first as NetworkListener
                val connectivityManager = second as ConnectivityManager
                val callback = third as NetworkMonitor
                // Removal and the empty check share the lock held by onCapabilitiesChanged and
                // onLost, so those callbacks never iterate requests while it changes.
                synchronized(lock) {
                    val requests = NetworkMonitor.requests
                    requests.remove(listener)
                    // The shared callback is unregistered once no listener is left.
                    if (requests.isEmpty()) {
                        Scheduler.getInstance()
                        FileEntry.value
                        connectivityManager.unregisterNetworkCallback(callback)
                        // The cached capabilities and the registered flag are cleared together
                        // with the unregistration.
                        NetworkMonitor.lastCapabilities = null
                        NetworkMonitor.registered = false
                    }
                }
                return Unit
            }
            1 -> {
                val node = first as BringRequestNode
                val requests = node.pendingRequests
                // Pending requests are resumed from the last entry backward. The loop stops at the
                // first entry whose bounds exist and are not in view. A null bounds result counts
                // as satisfied, so that entry is resumed.
                while (true) {
                    val entries = requests.entries
                    var size = entries.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    size--
                    val bounds = (entries.content[size] as BringRequestEntry).boundsProvider.invoke() as ContentSnapshot?
                    if (bounds != null && !node.isInView(bounds, node.viewportSize)) {
                        break
                    }
                    val current = requests.entries
                    // This removes the same last entry checked above, so each continuation is
                    // resumed and dropped exactly once.
                    val continuation = (current.removeAt(current.size - 1) as BringRequestEntry).continuation
                    continuation.resumeWith(Result.success(Unit))
                }
                // Focus tracking is switched off only once the focused bounds are known and in
                // view.
                if (node.trackingFocus) {
                    val bounds = node.focusedBounds()
                    if (bounds != null && node.isInView(bounds, node.viewportSize)) {
                        node.trackingFocus = false
                    }
                }
                (second as ResultHolder).value = BringRequestNode.computeResult(node, third as ScrollRequest)
                return Unit
            }
            2 -> {
                val value = (first as LazyHolder).value as ScreenConfig
                val screenState = second as ScreenState
                val callback = CartStepCallback(screenState.layout.visibleRange.value as IntRange, value)
                return ScreenResult(screenState, value, third as ScreenCallback, callback)
            }
            3 -> return ValueCell(
                (first as ActionHandler).value as Function4<*,*,*,*,*>,
                (second as ActionHandler).value as Function1<*,*>,
                ((third as Function0<Number>).invoke()).toInt()
            )
            4 -> {
                val requester = first as ViewportRequester
                val bounds = ViewportRequester.findBounds(requester, second as ScreenHost, third as SwitchLambda)
                var result: ContentSnapshot? = null
                if (bounds != null) {
                    val responder = requester.responder
                    // A zero viewport size is reported, but the translation below still runs.
                    if (SizeValue.isEqual(responder.viewportSize, 0L)) {
                        LogSink.reportError("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits negates the two packed float components.
                    result = bounds.translate(responder.computeOffset(bounds, responder.viewportSize) xor -0x7FFFFFFF80000000L)
                }
                // This is null when findBounds returns no bounds.
                return result
            }
            5 -> {
                val view = first as ViewHost
                // Both the attach listener and the holder entry are removed, so neither stays
                // registered on the view.
                view.removeOnAttachStateChangeListener(second as AttachListener)
                val listener = third as SuspendSourceI
                val holder = ViewFinder.getListenerHolder(view)
                holder.listeners.remove(listener)
                return Unit
            }
            // For example, this gives: Attempting to assign conflicting values 'a' and 'b' to
            // field 'name'.
            6 -> return StringUtils.appendAndBuild(StringBuilder("Attempting to assign conflicting values '").append(first).append("' and '").append(second).append("' to field '"), ((third as DelegatingAdapter).target as FolderInfo).name, '\'')
            7 -> {
                F_2.n(first as C_2?, null, E_2.UNDISPATCHED, SuspendTaskLambda(second as ActionHandler, third as M_2, null), 1)
                return Unit
            }
            8 -> {
                val sheet = first as M2_2
                // Nothing is launched unless the predicate accepts N2_2.Hidden, and third is
                // passed only in that case.
                if ((sheet.b.d as Function1<N2_2, Boolean>).invoke(N2_2.Hidden)) {
                    F_2.n(second as C_2, null, null, W1_2(sheet, null, 3), 3).L(Z1_2(sheet, third as Function0<Unit>, 0))
                }
                return Unit
            }
            else -> {
                if (((first as M2_2).b.d as Function1<N2_2, Boolean>).invoke(N2_2.Expanded)) {
                    F_2.n(second as C_2, null, null, W1_2(third as M2_2, null, 4), 3)
                }
                // This returns true whether or not the expand was launched.
                return true
            }
        }
    }
}
