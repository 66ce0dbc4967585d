package text.range

import androidx.compose.ui.text.TextRange

/** Checks on Compose text ranges. */
object TextRanges {
    /** True when the range's start equals its end. */
    @JvmStatic
    fun isCollapsed(range: TextRange): Boolean = range.collapsed
}
