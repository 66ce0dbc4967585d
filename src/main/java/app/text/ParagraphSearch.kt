/*
 * Finds the index of the paragraph that holds a given line by handing the search to compose-ui's
 * internal lookup over paragraph infos.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text

import androidx.compose.ui.text.findParagraphByLineIndex

internal object ParagraphSearch {
    fun findIndexByLine(lineIndex: Int, paragraphInfos: List<ParagraphEntry>): Int =
        findParagraphByLineIndex(paragraphInfos, lineIndex)
}
