/*
 * Builds a Float spring spec where each set bit of the mask replaces the matching argument with
 * spring()'s default.
 */
package animation

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec

/** animation-core's spring() with its default mask (bit 1 damping, 2 stiffness, 4 visibility threshold). */
object AnimationSpecs {
    /**
     * Example: mask 5 (bits 1 and 4) gives spring(Spring.DampingRatioNoBouncy, stiffness, null),
     * keeping only the caller's stiffness.
     */
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float?, mask: Int): SpringSpec<Float> =
        androidx.compose.animation.core.spring(
            if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (mask and 4 != 0) null else visibilityThreshold
        )
}
