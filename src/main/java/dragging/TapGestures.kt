@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package dragging

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Compose foundation's tap-and-press detection (TapGestureDetector), under the names the app's
// compiled-form bodies use.

/** The press scope a tap gesture's press callback runs in. */
internal typealias PressHandler = PressGestureScopeImpl

internal object PointerInput {
    /** Runs [gesture] for each gesture of [scope], with [continuation]. */
    fun awaitGestures(scope: PointerInputScope, gesture: PointerLambda, continuation: Continuation<Any?>): Any? =
        (suspend { scope.awaitEachGesture { with(gesture) { handleGesture() } } }).startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * One tap gesture: resets the press scope, waits for the first down (consumed) and runs [onPress]
 * at it, then on the up (consumed) releases the press and calls [onTap]; a cancelled gesture
 * cancels the press.
 */
internal class PointerLambda(
    private val scope: CoroutineScope,
    private val onPress: Function3<*, *, *, *>,
    private val onTap: Function1<*, *>?,
    private val pressScope: PressGestureScopeImpl,
    completion: Continuation<Any?>?,
) {
    suspend fun AwaitPointerEventScope.handleGesture() {
        scope.launch { pressScope.reset() }
        val down = awaitFirstDown()
        down.consume()
        scope.launch { (onPress as suspend PressGestureScope.(Offset) -> Unit).invoke(pressScope, down.position) }
        val up = waitForUpOrCancellation()
        if (up == null) {
            scope.launch { pressScope.cancel() }
        } else {
            up.consume()
            scope.launch { pressScope.release() }
            (onTap as ((Offset) -> Unit)?)?.invoke(up.position)
        }
    }
}
