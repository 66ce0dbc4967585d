package material

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import units.ScaleInfo

/** Each frame of an item's visibility animation (kind 1): the layer's alpha follows the value. */
class FrameCallback(private val layer: ScaleInfo, private val state: SheetAnimationState, private val kind: Int) :
    (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        layer.alpha = animatable.value
        state.layerPropertyChanged()
    }
}
