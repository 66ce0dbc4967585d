// Reads compose's internal and private text, node and sheet members (decision a).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.lambdas5

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextAnnotatorScope
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.SheetState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.IntSize

// The members SwitchLambda's compose kinds read, under the names its bodies use.

/** The annotators that restyle the link scope's text, in the order they were added. */
internal val TextLinkScope.transforms get() = annotators

internal fun SnapshotStateList<*>.size(): Int = size

/** The text the annotators have styled so far. */
internal val TextAnnotatorScope.text get() = styledText

internal val LinkAnnotation.Clickable.listener get() = linkInteractionListener

/** The last modifier node of the coordinator's part of the chain. */
internal fun NodeCoordinator.tailNode() = tail

internal fun TextFieldSelectionManager.currentDragPosition(): Offset? = currentDragPosition

internal fun TextFieldSelectionManager.currentValue() = value

/** The dragged handle itself (the manager keeps it in a snapshot state). */
internal val Handle?.value: Handle? get() = this

internal val LegacyTextFieldState.textHolder get() = textDelegate

internal fun LegacyTextFieldState.layoutProxy() = layoutResult

/** The range packed as its start in the high 32 bits and its end in the low 32 bits. */
private fun TextRange.packed(): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

internal infix fun TextRange.shr(bitCount: Int): Long = packed() shr bitCount

internal infix fun TextRange.and(mask: Long): Long = packed() and mask

/** A packed position in the decoration box moved into the inner text field's space. */
internal fun TextLayoutResultProxy.toInnerPosition(position: Long): Long =
    translateDecorationToInnerCoordinates(Offset(position)).packedValue

internal val TextLayoutResultProxy.layout get() = value

internal val TextLayoutResult.paragraphs get() = multiParagraph

internal fun TextLayoutResult.lineLeft(line: Int) = getLineLeft(line)

internal fun TextLayoutResult.lineRight(line: Int) = getLineRight(line)

internal fun MultiParagraph.lineForOffset(offset: Int) = getLineForOffset(offset)

internal fun MultiParagraph.lineTop(line: Int) = getLineTop(line)

internal fun MultiParagraph.lineBottom(line: Int) = getLineBottom(line)

/** Whether two packed sizes are the same size. */
internal fun IntSize.Companion.isEqual(first: Long, second: Long): Boolean = first == second

/** The sheet's anchored draggable state. */
internal val SheetState.draggable get() = anchoredDraggableState
