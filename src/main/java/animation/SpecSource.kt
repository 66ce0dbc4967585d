package animation

import androidx.compose.animation.core.FloatAnimationSpec

/** The float spec that animates each dimension of a vector, by index. */
interface SpecSource {
    fun get(index: Int): FloatAnimationSpec
}
