package app.modifiers

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

object ScrollModifiers {
    /** Vertical scrolling by [state]; the mask marks the defaulted arguments (all but the state). */
    @JvmStatic
    fun vertical(modifier: Modifier, state: ScrollState, mask: Int): Modifier = modifier.verticalScroll(state)
}
