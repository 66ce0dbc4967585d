package pressstate

import androidx.compose.foundation.interaction.Interaction

/** An elevation that animates to the one of the latest active interaction (none: the default). */
interface StateTarget {
    suspend fun animateElevation(interaction: Interaction?)
}
