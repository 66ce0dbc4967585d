/*
 * Mirrors a flow of interactions into a shared list. Start events are added, and end events remove
 * the start they carry. After every emitted value, the observer is handed the list.
 */
package interaction

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

/** Keeps the active hover, focus and press interactions in [interactions] and tells [observer] of each change. */
class InteractionCollector(
    private val interactions: MutableList<Interaction>,
    private val observer: InteractionObserver
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // Other interaction types leave the list unchanged, and removing a start that was never
        // added does nothing. For example, Press then Release leaves the list as it was before the
        // Press.
        when (value) {
            is HoverInteraction.Enter -> interactions.add(value)
            is HoverInteraction.Exit -> interactions.remove(value.enter)
            is FocusInteraction.Focus -> interactions.add(value)
            is FocusInteraction.Unfocus -> interactions.remove(value.focus)
            is PressInteraction.Press -> interactions.add(value)
            is PressInteraction.Release -> interactions.remove(value.press)
            is PressInteraction.Cancel -> interactions.remove(value.press)
        }
        // Runs for every value, including unmatched types, and passes the same mutable list rather
        // than a copy.
        observer.onInteractionsChanged(interactions)
    }
}
