package material

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableStateOf

/**
 * An item's disappearance animation: its visibility (1 shown, 0 gone), whether the animation
 * finished, whether it runs, and the callback told when its layer's properties change.
 */
class SheetAnimationState(private val onLayerPropertyChanged: () -> Unit) {
    val animatable = Animatable(1f)

    val settledState = mutableStateOf(false)

    private var inProgress = false

    fun isInProgress(): Boolean = inProgress

    fun setInProgress(inProgress: Boolean) {
        this.inProgress = inProgress
    }

    fun layerPropertyChanged() {
        onLayerPropertyChanged()
    }
}
