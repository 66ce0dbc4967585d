package app.textdirection

import androidx.core.text.TextDirectionHeuristicCompat
import androidx.core.text.TextDirectionHeuristicsCompat

object TextDirections {
    /** The first-strong LTR heuristic, the default of androidx's BidiFormatter. */
    @JvmStatic
    val defaultHeuristic: TextDirectionHeuristicCompat
        get() = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR
}
