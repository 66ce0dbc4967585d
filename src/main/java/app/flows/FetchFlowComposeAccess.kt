@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE")

package app.flows

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Members of Compose's seekable transition and legacy text field that FetchFlowLambda's copies of
// their bodies name under their own names; suspending ones run with the given continuation.

internal val SeekableTransitionState.Companion.unitVector: AnimationVector1D
    get() = Target1

internal val SeekableTransitionState.Companion.zeroVector: AnimationVector1D
    get() = ZeroVelocity

internal fun SeekableTransitionState.Companion.endAllAnimations(state: SeekableTransitionState<Any?>) = state.endAllAnimations()

/** Waits until composition has taken the new target state. */
internal fun SeekableTransitionState.Companion.waitForComposition(state: SeekableTransitionState<Any?>, continuation: Continuation<Any?>): Any? =
    (suspend { state.waitForCompositionAfterTargetStateChange() }).startCoroutineUninterceptedOrReturn(continuation)

internal fun SeekableTransitionState.Companion.runAnimations(state: SeekableTransitionState<Any?>, continuation: Continuation<Any?>): Any? =
    (suspend { state.runAnimations() }).startCoroutineUninterceptedOrReturn(continuation)

/** Waits until composition has taken the composed target. */
internal fun SeekableTransitionState.Companion.finishAnimation(state: SeekableTransitionState<Any?>, continuation: Continuation<Any?>): Any? =
    (suspend { state.waitForComposition() }).startCoroutineUninterceptedOrReturn(continuation)

internal fun SeekableTransitionState<Any?>.updateFraction(value: Float) {
    fraction = value
}

/** The current state, read and written as a state object. */
internal val SeekableTransitionState<Any?>.currentStateValue: MutableState<Any?>
    get() = object : MutableState<Any?> {
        override var value: Any?
            get() = currentState
            set(value) {
                currentState = value
            }

        override fun component1(): Any? = value

        override fun component2(): (Any?) -> Unit = { value = it }
    }

internal val SeekableTransitionState<Any?>.targetStateValue: State<Any?>
    get() = object : State<Any?> {
        override val value: Any?
            get() = targetState
    }

/** The seek fraction as a float state. */
internal val SeekableTransitionState<Any?>.fractionState: MutableFloatState
    get() = object : MutableFloatState {
        override var floatValue: Float
            get() = fraction
            set(value) {
                fraction = value
            }

        override fun component1(): Float = floatValue

        override fun component2(): (Float) -> Unit = { floatValue = it }
    }

internal fun SeekableTransitionState<Any?>.setComposedTarget(target: Any?) {
    composedTargetState = target
}

internal val SeekableTransitionState<Any?>.compositionLock: Mutex
    get() = compositionContinuationMutex

internal val SeekableTransitionState<Any?>.lastFrameNanos: Long
    get() = lastFrameTimeNanos

internal val SeekableTransitionState<Any?>.firstFrameCallback: (Long) -> Unit
    get() = firstFrameLambda

internal var SeekableTransitionState<Any?>.seekAnimation: SeekableTransitionState.SeekingAnimationState?
    get() = currentAnimation
    set(value) {
        currentAnimation = value
    }

/** Runs one animation frame. */
internal fun SeekableTransitionState<Any?>.awaitNextFrame(continuation: Continuation<Any?>): Any? =
    (suspend { doOneFrame() }).startCoroutineUninterceptedOrReturn(continuation)

internal fun Transition<Any?>.setPlayTime(playTime: Long) {
    playTimeNanos = playTime
}

internal fun VectorizedAnimationSpec<AnimationVector1D>.velocityAt(
    playTimeNanos: Long,
    initialValue: AnimationVector1D,
    targetValue: AnimationVector1D,
    initialVelocity: AnimationVector1D,
): AnimationVector1D = getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

internal fun AnimationVector1D.set(value: Float, index: Int) = set(index, value)

/** The frame clock of a coroutine context. */
object FrameClocks {
    @OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
    fun of(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}

/** Waits for the next frame and runs [callback] with its time. */
internal fun MonotonicFrameClock.awaitFrame(callback: (Long) -> Unit, continuation: Continuation<Any?>): Any? =
    (suspend { withFrameNanos(callback) }).startCoroutineUninterceptedOrReturn(continuation)

/** Compose's snapshot flows. */
object SnapshotFlows {
    fun snapshotFlow(block: () -> Any?): Flow<Any?> = androidx.compose.runtime.snapshotFlow(block)
}

internal val LegacyTextFieldState.layoutState: TextDelegate
    get() = textDelegate

internal val TextLayoutResultProxy.layout: TextLayoutResult
    get() = value

internal val TextLayoutResult.input: TextLayoutInput
    get() = layoutInput

internal val AnnotatedString.content: String
    get() = text

internal fun TextLayoutResult.cursorBounds(offset: Int): Rect = getBoundingBox(offset)

internal val TextDelegate.fontResolver: FontFamily.Resolver
    get() = fontFamilyResolver

/** Scrolls [rect] into view with [continuation]. */
internal fun BringIntoViewRequester.bringIntoView(rect: Rect, continuation: Continuation<Any?>): Any? =
    (suspend { bringIntoView(rect) }).startCoroutineUninterceptedOrReturn(continuation)

/** The adapter's current input request. */
internal var androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter.session: androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest?
    get() = currentRequest
    set(value) {
        currentRequest = value
    }

/** Starts the input method for [request] with [continuation]; it never returns normally. */
internal fun androidx.compose.ui.platform.PlatformTextInputSession.startSession(
    request: androidx.compose.ui.platform.PlatformTextInputMethodRequest,
    continuation: Continuation<Any?>,
): Any? = (suspend { startInputMethod(request) }).startCoroutineUninterceptedOrReturn(continuation)

// Kind 5 copies foundation's ContentInViewNode.launchAnimation scroll block: the animation state's
// value (the scroll still to go) and its animateToZero with the per-frame and after-frame callbacks.

/** The scroll the animation still has to go. */
internal var UpdatableAnimationState.dragHandle: Float
    get() = value
    set(delta) {
        value = delta
    }

/** Animates the value to zero, calling [beforeFrame] with each frame's delta and [afterFrame] after it. */
internal fun UpdatableAnimationState.drag(
    beforeFrame: Function1<Any?, Any?>,
    afterFrame: Function0<Any?>,
    continuation: Continuation<Any?>,
): Any? = (suspend { animateToZero({ beforeFrame(it) }, { afterFrame() }) }).startCoroutineUninterceptedOrReturn(continuation)
