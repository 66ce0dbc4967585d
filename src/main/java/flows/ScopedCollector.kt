package flows

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import animation.AnimatedValue
import indication.IndicationTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * A collector that acts in a scope. Kind 12 moves an animated magnifier position to each new
 * position: it animates when both are specified and on the same line, else it jumps. Kind 14 hands
 * each interaction to an indication.
 */
class ScopedCollector(private val kind: Int, private val target: Any?, private val scope: CoroutineScope) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            12 -> {
                val animatable = target as AnimatedValue
                val targetValue = value as Offset
                if (animatable.value.isSpecified && targetValue.isSpecified && animatable.value.y == targetValue.y) {
                    scope.launch { animatable.animateTo(targetValue, MagnifierSpringSpec) }
                } else {
                    animatable.snapTo(targetValue)
                }
            }
            else -> (target as IndicationTarget).handleInteraction(value as Interaction, scope)
        }
    }

    private companion object {
        val MagnifierSpringSpec = SpringSpec(visibilityThreshold = Offset(0.01f, 0.01f))
    }
}
