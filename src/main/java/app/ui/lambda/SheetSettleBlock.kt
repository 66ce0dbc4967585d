// Calls material3 SheetState's internal settle.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.lambda

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that settles a modal bottom sheet at the release velocity (DispatchLambda's
 * last kind). [completion] is the continuation slot of a started body; a new body takes null.
 */
class SheetSettleBlock(
    val sheetState: SheetState,
    val velocity: Float,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.settle(velocity)
    }
}
