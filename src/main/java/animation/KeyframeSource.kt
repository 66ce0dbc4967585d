package animation

import com.airbnb.lottie.value.Keyframe

/**
 * The keyframes a Lottie animation reads its value from: whether the value changed at a progress,
 * the keyframe current at that progress, whether a cached value can be reused, and the progress
 * range the keyframes cover.
 */
interface KeyframeSource {
    fun isEmpty(): Boolean

    fun hasValueChangedAt(progress: Float): Boolean

    fun currentKeyframe(): Keyframe<*>

    fun isCachedAt(progress: Float): Boolean

    fun startProgress(): Float

    fun endProgress(): Float
}
