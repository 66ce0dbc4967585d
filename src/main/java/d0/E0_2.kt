package d0

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

/** The minified name the auth suspend task's kind 9 calls: foundation's awaitEachGesture on the scope. */
object E0_2 {
    suspend fun b(scope: PointerInputScope, block: suspend (AwaitPointerEventScope) -> Unit) {
        scope.awaitEachGesture(block)
    }
}
