package app.flow4

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

/**
 * The latest id is stored before loading, but the stream is loaded with the flow's own cartId.
 */
internal suspend fun CartRepository.refreshCartStream(
    collector: FlowCollector<ResponseModel<*>?>,
    latestCartId: Long,
    cartId: Long
) {
    cartDataStore.assignCart(latestCartId)
    val getCartFlow = getCartStream(cartId)
    collector.emitAll(getCartFlow)
}

// Starts the press feedback, waits for the gesture to end, then finishes it with the outcome.
internal suspend fun PressGestureScope.trackPress(
    scope: CoroutineScope,
    pressState: MutableState<PressInteraction.Press?>,
    interactionSource: MutableInteractionSource,
    offset: Offset
) {
    // Started in its own coroutine so waiting for release below is not held up by the press start.
    scope.launch {
        startPress(pressState, offset, interactionSource)
    }

    // Is false when the gesture is cancelled rather than released.
    val released = tryAwaitRelease()
    scope.launch {
        finishPress(pressState, released, interactionSource)
    }
}

// The press interaction starts: it is emitted and kept until the gesture ends.
private suspend fun startPress(
    pressState: MutableState<PressInteraction.Press?>,
    offset: Offset,
    interactionSource: MutableInteractionSource
) {
    val press = PressInteraction.Press(offset)
    interactionSource.emit(press)
    pressState.value = press
}

// The kept press ends as a release, or as a cancel when the gesture was not released.
private suspend fun finishPress(
    pressState: MutableState<PressInteraction.Press?>,
    released: Boolean,
    interactionSource: MutableInteractionSource
) {
    pressState.value?.let { press ->
        interactionSource.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
        pressState.value = null
    }
}
