package interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource

/**
 * A node that follows the interactions of [source] (MultiStepSuspendLambda kind 4 collects them with
 * InteractionCollector). Written from those callers.
 */
interface InteractionObserver {
    val source: InteractionSource

    /** Called with the active interactions after each change; the last one is the latest. */
    fun onInteractionsChanged(interactions: List<Interaction>)
}
