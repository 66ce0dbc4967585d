package b0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import nd.b_2

/**
 * The merged suspend gesture block (target, completion slot, kind) that kind 9 of the auth suspend
 * task hands to awaitEachGesture. Kind 1 waits for the gesture's next pointer event and returns;
 * no other kind is known.
 */
class g_2(
    private val target: b_2,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (AwaitPointerEventScope) -> Unit {
    // The block runs as the gesture scope's own body (awaitEachGesture hands it that scope), as a
    // compiled gesture lambda does.
    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        if (kind == 1) {
            scope.awaitPointerEvent()
        }
    }
}
