package indication

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope

/** An indication that shows the interactions of its source, animating in the given scope. */
interface IndicationTarget {
    fun handleInteraction(interaction: Interaction, scope: CoroutineScope)
}
