package app.animation

import app.modifier.ModifierState
import app.state.StateMapper

object AnimationHelper {
    /**
     * Returns [modifier] for the animated content; the animation itself is not built here.
     */
    @JvmStatic
    fun animateWithDefault(modifier: ModifierState, easing: Any?, mapper: StateMapper): ModifierState = modifier
}
