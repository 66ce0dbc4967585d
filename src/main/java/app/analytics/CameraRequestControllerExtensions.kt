@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics

import android.hardware.camera2.CaptureRequest
import android.util.SparseBooleanArray
import android.view.Window
import androidx.appcompat.app.AppCompatAccess
import androidx.appcompat.widget.DecorToolbar
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.Paragraph
import app.camera.CaptureOptionsBuilder
import app.concurrent.CompletionFuture
import com.google.common.util.concurrent.ListenableFuture
import app.insets.WindowInsetsState
import app.json.TextBuffer
import app.media.FlagSet
import app.text.ParagraphEntry
import app.text.TextLayout
import app.toolbar.ToolbarMenuHost
import kotlinx.serialization.json.internal.JsonToStringWriter

// Members of library kinds that CameraRequestController reads under its own names.

// The JSON writer keeps its char array, size and growth private; they are reached by reflection.
private fun writerField(name: String) =
    JsonToStringWriter::class.java.getDeclaredField(name).apply { isAccessible = true }

private val ensureTotalCapacityMethod by lazy {
    JsonToStringWriter::class.java
        .getDeclaredMethod("ensureTotalCapacity", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
}

internal var TextBuffer.array: CharArray
    get() = writerField("array").get(this) as CharArray
    set(value) = writerField("array").set(this, value)

internal var TextBuffer.size: Int
    get() = writerField("size").getInt(this)
    set(value) = writerField("size").setInt(this, value)

internal fun TextBuffer.ensureCapacity(oldSize: Int, additional: Int): Int =
    ensureTotalCapacityMethod.invoke(this, oldSize, additional) as Int

/** The insets' own typed lookups (getInsets) stand for their private implementation. */
internal val WindowInsetsState.impl: WindowInsetsState
    get() = this

@Suppress("DEPRECATION")
internal fun WindowInsetsState.systemWindowInsetBottom(): Int = getSystemWindowInsetBottom()

internal fun <T : Any> CaptureOptionsBuilder.setOption(key: CaptureRequest.Key<T>, value: T): CaptureOptionsBuilder =
    setCaptureRequestOption(key, value)

internal val ToolbarMenuHost.decor: DecorToolbar
    get() = AppCompatAccess.decorToolbarOf(this)

internal val ToolbarMenuHost.windowCallback: Window.Callback
    get() = AppCompatAccess.windowCallbackOf(this)

internal val DecorToolbar.toolbar: Toolbar
    get() = viewGroup as Toolbar

/** The future that listeners are added to (the completer's future forwards them to itself). */
internal val CompletionFuture.delegate: CompletionFuture
    get() = this

internal val TextLayout.paragraphs: MultiParagraph
    get() = multiParagraph

internal fun TextLayout.horizontalPosition(offset: Int, usePrimaryDirection: Boolean): Float =
    getHorizontalPosition(offset, usePrimaryDirection)

internal fun TextLayout.lineLeft(lineIndex: Int): Float = getLineLeft(lineIndex)

internal fun TextLayout.lineStart(lineIndex: Int): Int = getLineStart(lineIndex)

internal fun MultiParagraph.lineTop(lineIndex: Int): Float = getLineTop(lineIndex)

internal fun MultiParagraph.lineBottom(lineIndex: Int): Float = getLineBottom(lineIndex)

internal fun MultiParagraph.lineEnd(lineIndex: Int, visibleEnd: Boolean): Int = getLineEnd(lineIndex, visibleEnd)

internal fun MultiParagraph.requireLineIndex(lineIndex: Int) {
    require(lineIndex >= 0 && lineIndex < lineCount) { "lineIndex($lineIndex) is out of bounds [0, $lineCount)" }
}

internal val MultiParagraph.paragraphInfos: List<ParagraphEntry>
    get() = paragraphInfoList

/** The Android text layout of a paragraph (the paragraph keeps it private; read by reflection). */
internal val Paragraph.textLayout: androidx.compose.ui.text.android.TextLayout
    get() = AndroidParagraph::class.java.getDeclaredField("layout")
        .apply { isAccessible = true }
        .get(this as AndroidParagraph) as androidx.compose.ui.text.android.TextLayout

/** Builds media3's FlagSet from the flags set in the array (its own constructor is private). */
internal fun FlagSet(flags: SparseBooleanArray): FlagSet {
    val builder = androidx.media3.common.FlagSet.Builder()
    for (index in 0 until flags.size()) {
        if (flags.valueAt(index)) {
            builder.add(flags.keyAt(index))
        }
    }
    return builder.build()
}

/** Cancels a future that requireNonNull already checked (its platform result is typed nullable). */
internal fun ListenableFuture<*>?.cancel(mayInterruptIfRunning: Boolean): Boolean = this!!.cancel(mayInterruptIfRunning)
