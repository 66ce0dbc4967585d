package collectors

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import pressstate.StateTarget

/**
 * Keeps the active hover, focus and press interactions in interactions and (kind 9) animates the
 * target to the latest of them, in scope.
 */
class InteractionCollector(
    private val interactions: MutableList<Any?>,
    private val scope: CoroutineScope,
    private val target: StateTarget,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is HoverInteraction.Enter -> interactions.add(value)
            is HoverInteraction.Exit -> interactions.remove(value.enter)
            is FocusInteraction.Focus -> interactions.add(value)
            is FocusInteraction.Unfocus -> interactions.remove(value.focus)
            is PressInteraction.Press -> interactions.add(value)
            is PressInteraction.Release -> interactions.remove(value.press)
            is PressInteraction.Cancel -> interactions.remove(value.press)
        }
        val targetInteraction = interactions.lastOrNull() as Interaction?
        scope.launch { target.animateElevation(targetInteraction) }
    }
}
