package layout

import androidx.compose.ui.text.TextRange

/** Ends of Compose text ranges. */
object TextRanges {
    fun max(range: TextRange): Int = range.max
}
