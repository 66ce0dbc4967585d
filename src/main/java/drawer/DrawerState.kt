package drawer

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import kotlin.math.roundToInt

/**
 * The drawer's swipe state as the drawer node's snap blocks read it (MultiStepSuspendLambda kinds 9 and 10):
 * the anchor it rests at (0 closed, 1 open), its offset, the two anchor offsets, and the mutex its moves
 * run under. Written from those callers (no served library class has these members).
 */
class DrawerState(@JvmField val closedOffset: Float, @JvmField val openOffset: Float) {
    @JvmField val anchorState = AnchorState()
    @JvmField val swipeState = SwipeState(closedOffset)
    @JvmField val mutex = MutatorMutex()

    /** Makes [anchor] the one the drawer goes to. */
    fun setTarget(anchor: Int) {
        anchorState.set(anchor)
    }

    /** The offset the drawer moves to for an anchor offset. */
    fun resolveOffset(offset: Float): Float = offset

    /** The anchor the drawer rests at. */
    class AnchorState {
        private val anchor = mutableIntStateOf(0)
        fun current(): Int = anchor.intValue
        fun set(value: Int) {
            anchor.intValue = value
        }
    }

    /** The drawer's current offset. */
    class SwipeState(initial: Float) {
        @JvmField val offsetState = mutableFloatStateOf(initial)
    }

    companion object {
        /** Offsets are compared in whole pixels. */
        @JvmStatic
        fun roundOffset(offset: Float): Int = offset.roundToInt()
    }
}
