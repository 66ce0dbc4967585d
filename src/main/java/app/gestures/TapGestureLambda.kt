@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.gestures

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/** The press scope a tap detector hands to its onPress callback (foundation's own). */
fun PressScope(scope: PointerInputScope): PressGestureScope = PressGestureScopeImpl(scope)

/**
 * The callbacks of one tap detector, in the order the detector's gesture body takes them: press,
 * long press, double tap and tap (each may be null), with the scope the press callback runs in.
 */
class TapGestureLambda(
    val scope: CoroutineScope,
    val onPress: Function3<*, *, *, *>?,
    val onLongPress: Function1<*, *>?,
    val onDoubleTap: Function1<*, *>?,
    val onTap: Function1<*, *>?,
    val pressScope: PressGestureScope,
)

/**
 * Runs [gesture] on every gesture of this scope. The gesture body is foundation's tap detector,
 * which builds its own press scope; a null onPress keeps the detector's default.
 */
@Suppress("UNCHECKED_CAST")
suspend fun PointerInputScope.awaitGestures(gesture: TapGestureLambda) {
    val onLongPress = gesture.onLongPress as ((Offset) -> Unit)?
    val onDoubleTap = gesture.onDoubleTap as ((Offset) -> Unit)?
    val onTap = gesture.onTap as ((Offset) -> Unit)?
    val onPress = gesture.onPress as (suspend PressGestureScope.(Offset) -> Unit)?
    if (onPress != null) {
        detectTapGestures(onDoubleTap = onDoubleTap, onLongPress = onLongPress, onPress = onPress, onTap = onTap)
    } else {
        detectTapGestures(onDoubleTap = onDoubleTap, onLongPress = onLongPress, onTap = onTap)
    }
}
