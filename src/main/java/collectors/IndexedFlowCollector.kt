package collectors

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * One collector for several flows; kind picks the branch, first and second are its captures.
 * Kind 2 keeps the presses of an interaction source that are not yet released or cancelled in
 * first (a list) and sets second (a boolean state) to whether any is left.
 */
class IndexedFlowCollector(val kind: Int, val first: Any?, val second: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                val pressInteractions = first as MutableList<Any?>
                when (value) {
                    is PressInteraction.Press -> pressInteractions.add(value)
                    is PressInteraction.Release -> pressInteractions.remove(value.press)
                    is PressInteraction.Cancel -> pressInteractions.remove(value.press)
                }
                (second as MutableState<Boolean>).value = pressInteractions.isNotEmpty()
            }
        }
    }
}
