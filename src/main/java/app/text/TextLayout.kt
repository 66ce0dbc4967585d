@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text

import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextLayoutResult

typealias TextLayout = TextLayoutResult

val TextLayout.paragraphs: MultiParagraph
    get() = multiParagraph

fun TextLayout.horizontalPosition(offset: Int, usePrimaryDirection: Boolean): Float =
    getHorizontalPosition(offset, usePrimaryDirection)

fun TextLayout.lineLeft(lineIndex: Int): Float = getLineLeft(lineIndex)

fun TextLayout.lineStart(lineIndex: Int): Int = getLineStart(lineIndex)

fun MultiParagraph.lineTop(lineIndex: Int): Float = getLineTop(lineIndex)

fun MultiParagraph.lineBottom(lineIndex: Int): Float = getLineBottom(lineIndex)

fun MultiParagraph.lineEnd(lineIndex: Int, visibleEnd: Boolean): Int = getLineEnd(lineIndex, visibleEnd)

fun MultiParagraph.requireLineIndex(lineIndex: Int) {
    require(lineIndex >= 0 && lineIndex < lineCount) { "lineIndex($lineIndex) is out of bounds [0, $lineCount)" }
}

internal val MultiParagraph.paragraphInfos: List<ParagraphEntry>
    get() = paragraphInfoList

/** The Android text layout of a paragraph (the paragraph keeps it private; read by reflection). */
val Paragraph.textLayout: androidx.compose.ui.text.android.TextLayout
    get() = AndroidParagraph::class.java.getDeclaredField("layout")
        .apply { isAccessible = true }
        .get(this as AndroidParagraph) as androidx.compose.ui.text.android.TextLayout
