/*
 * Serves many unrelated roles from one object: writing quoted and numeric text into a TextBuffer,
 * recycling resources inline or through a main-looper Handler, tracking camera capture futures so
 * they can be combined or cancelled, handling toolbar menu callbacks, answering line queries on a
 * TextLayout, applying window insets to a bottom sheet, and checking text direction. The role is
 * set by the constructor, which stores one untyped target, and each method casts that target to
 * the type it needs. A method called on an instance built for another role fails at its cast. The
 * inProgress flag is shared by all roles, but each role reads it differently.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.analytics

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Range
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import app.camera.CaptureOptionsBuilder
import app.checks.Checks
import app.concurrent.CompletionFuture
import app.escape.EscapeTables
import app.executors.ExecutorProvider
import app.functions.FunctionAdapter
import app.futures.FutureUtils
import app.futures.ImmediateResult
import app.futures.ListResultFuture
import app.insets.WindowInsetsState
import app.json.TextBuffer
import app.material.LayoutDirectionUtils
import app.material.NotificationLogAction
import app.media.FlagSet
import app.menu.ActivityDispatchTask
import app.menu.InAppConfigChangeHandler
import app.resources.RecyclableResource
import app.resources.RecycleCallback
import app.text.ParagraphEntry
import app.text.ParagraphSearch
import app.text.TextLayout
import app.textdirection.DirectionAlgorithm
import app.textdirection.TextDirections
import app.textlayout.LayoutDefaults
import app.toolbar.ToolbarMenuHost
import app.util.DensityUtils
import app.widget.RelativePadding
import com.appsflyer.internal.o_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.util.concurrent.ListenableFuture
import inapp.sync.ComboCaptureCallback
import inapp.sync.ProductUpdateTask
import inapp.sync.RequestCompleteCallback
import androidx.arch.core.util.Function
import app.text.ReplayTextLayout as e_2
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList
import java.util.Objects

/**
 * The primary constructor stores any value as target; the secondary constructors pick TextBuffer,
 * Handler or SparseBooleanArray, a synchronized list, or DirectionAlgorithm.
 */
open class CameraRequestController(
    @JvmField var target: Any?,
) : NotificationLogAction, ActivityDispatchTask, e_2, ProductUpdateTask {

    /**
     * Per role, the flag is a re-entry guard (recycle, onCloseMenu), a lock set by beginSnapshot,
     * the switch that turns on future tracking in wrapCallback, the fallback answer of isRtl, and
     * the gesture-inset switch in onApplyInsets.
     */
    @JvmField
    var inProgress: Boolean = false

    constructor(writer: TextBuffer) : this(writer as Any?) {
        inProgress = true
    }

    /**
     * kind 2 builds the main-looper Handler that recycle posts to; every other value builds the
     * SparseBooleanArray used by addIndex and beginSnapshot.
     */
    constructor(kind: Int) : this(null as Any?) {
        target = when (kind) {
            2 -> Handler(Looper.getMainLooper(), RecycleCallback(0))
            else -> SparseBooleanArray()
        }
    }

    /**
     * The list is wrapped with Collections.synchronizedList, so each add in wrapCallback and each
     * toArray-based copy in cancelAll and combineFutures runs under the list's lock.
     */
    constructor(inProgress: Boolean) : this(Collections.synchronizedList(ArrayList<Any?>()) as Any?) {
        this.inProgress = inProgress
    }

    /**
     * For this role the flag is the answer isRtl gives when no deciding character is found.
     */
    constructor(algorithm: DirectionAlgorithm, inProgress: Boolean) : this(algorithm as Any?) {
        this.inProgress = inProgress
    }

    /**
     * Leaves target null; isRtl is the only method here that checks for a null target, and every
     * other method fails at its cast.
     */
    constructor() : this(null as Any?)

    /**
     * Before each direct array store, ensureCapacity gets the write position and the count of
     * chars about to be written.
     */
    fun writeChar(c: Char) {
        val buffer = target as TextBuffer
        buffer.ensureCapacity(buffer.size, 1)
        (buffer.array as CharArray)[buffer.size++] = c
    }

    /**
     * Converting through Long gives the same decimal text as the Int itself; writeShort and
     * writeByte do the same.
     */
    fun writeInt(value: Int) {
        (target as TextBuffer).write(value.toLong().toString())
    }

    fun writeLong(value: Long) {
        (target as TextBuffer).write(value.toString())
    }

    fun write(v: String) {
        (target as TextBuffer).write(v)
    }

    fun writeShort(value: Short) {
        (target as TextBuffer).write(value.toLong().toString())
    }

    // Appends value in double quotes, escaping the characters marked in EscapeTables.
    fun writeQuoted(value: String) {
        val buffer = target as TextBuffer
        // Reserves room for the value plus both quotes, which is all that the fast path without
        // escapes needs.
        buffer.ensureCapacity(buffer.size, value.length + 2)
        val array = buffer.array as CharArray
        val quoteIndex = buffer.size
        val firstChar = quoteIndex + 1
        array[quoteIndex] = '"'
        val length = value.length
        // The raw string is copied first and then scanned in place, so a value with nothing to
        // escape costs one copy.
        value.toCharArray(array, firstChar, 0, length)
        val end = length + firstChar
        for (index in firstChar until end) {
            val ch = array[index]
            val markers = EscapeTables.markers
            // A char needs escaping only if its code is inside the markers table and its marker is
            // non-zero; chars beyond the table are always written as they are.
            if (ch.code < markers.size && markers[ch.code].toInt() != 0) {
                // At the first char that needs escaping, the rest of value is written again from
                // that char onward, over the raw copy. For example, in a"b the quote is at value
                // index 1, so the rewrite starts at value[1] at that array position.
                var position = index
                val valueLength = value.length
                for (charIndex in index - firstChar until valueLength) {
                    // Escapes can outgrow the space reserved earlier, so capacity is checked per
                    // char, and buffer.array is read again because the local array may be stale
                    // after growth.
                    buffer.ensureCapacity(position, 2)
                    val current = value[charIndex]
                    val currentMarkers = EscapeTables.markers
                    if (current.code < currentMarkers.size) {
                        val marker = currentMarkers[current.code]
                        if (marker.toInt() != 0) {
                            // Marker 1 means a full replacement string from EscapeTables.strings,
                            // which must be non-null at that index. Any other non-zero marker is
                            // written as a backslash followed by the marker value as a char.
                            if (marker.toInt() == 1) {
                                val escaped = EscapeTables.strings[current.code]!!
                                buffer.ensureCapacity(position, escaped.length)
                                escaped.toCharArray(buffer.array as CharArray, position, 0, escaped.length)
                                position += escaped.length
                                buffer.size = position
                                continue
                            }
                            val escapedArray = buffer.array as CharArray
                            escapedArray[position] = '\\'
                            escapedArray[position + 1] = marker.toInt().toChar()
                            position += 2
                            buffer.size = position
                            continue
                        }
                    }
                    (buffer.array as CharArray)[position++] = current
                }
                // Closes the rewritten value and returns, so the fast-path ending below is
                // skipped.
                buffer.ensureCapacity(position, 1)
                (buffer.array as CharArray)[position] = '"'
                buffer.size = position + 1
                return
            }
        }
        // Fast path: no escapes were found, so the closing quote goes at the end of the reserved
        // space.
        array[end] = '"'
        buffer.size = end + 1
    }

    // Recycles inline unless a recycle is already running or the next frame is forced.
    @Synchronized
    fun recycle(resource: RecyclableResource, forceNextFrame: Boolean) {
        // The method is synchronized, and its lock is reentrant. A recycle started from inside
        // resource.recycle() sees the flag set and is posted as message 1 to the Handler instead
        // of running recursively.
        if (!inProgress && !forceNextFrame) {
            inProgress = true
            resource.recycle()
            inProgress = false
        } else {
            (target as Handler).obtainMessage(1, resource).sendToTarget()
        }
    }

    fun doNothing() {}

    fun cancelAll() {
        // Works on a copy, so target keeps its entries, and futures added while the loop runs are
        // not cancelled.
        val pending = LinkedList(target as List<*>)
        while (!pending.isEmpty()) {
            // Each future is cancelled with interruption allowed; a null entry makes
            // requireNonNull throw.
            val future = pending.poll() as ListenableFuture<*>?
            Objects.requireNonNull(future).cancel(true)
        }
    }

    fun ignore() {}

    override fun onCloseMenu(menu: InAppConfigChangeHandler, allMenusAreClosing: Boolean) {
        val host = target as ToolbarMenuHost
        // The guard drops a nested close that arrives while popups are being dismissed or the
        // panel-closed callback is running. The cast above still runs first.
        if (inProgress) {
            return
        }
        inProgress = true
        host.decor.toolbar.dismissPopupMenus()
        host.windowCallback.onPanelClosed(108, menu)
        inProgress = false
    }

    override fun onCaptureResult(result: TotalCaptureResult) {}

    /**
     * c and q round the top and bottom of the given line with DensityUtils.round.
     */
    override fun c(line: Int): Int = DensityUtils.round((target as TextLayout).paragraphs.lineTop(line))

    override fun d(line: Int, offset: Int): Float {
        val layout = target as TextLayout
        val position = layout.horizontalPosition(offset, true)
        // The offset is made relative to lineLeft only when the flag is false and the layout has
        // exactly one line. For example, position 120 and lineLeft 20 give 100.
        return if (!inProgress && h() == 1) position - layout.lineLeft(line) else position
    }

    override fun onApplyInsets(view: View, insets: WindowInsetsState, padding: RelativePadding): WindowInsetsState {
        val impl = insets.impl
        // Insets are read for two type masks: the first supplies top, left and right for padding
        // and margins, and the second is used only for its bottom value.
        val systemBars = impl.getInsets(7)
        val gestureInsets = impl.getInsets(32)
        val behavior = target as BottomSheetBehavior<*>
        val top = systemBars.top
        val right = systemBars.right
        val left = systemBars.left
        // The top inset is stored on the behavior on every call, whatever the padding flags are.
        behavior.w = top
        val isRtl = LayoutDirectionUtils.isRtl(view)
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        val applyBottom = behavior.o
        // The bottom inset replaces the bottom padding, added to the initial bottom padding, and
        // is also stored as the behavior's insetBottom.
        if (applyBottom) {
            val insetBottom = insets.systemWindowInsetBottom()
            behavior.v = insetBottom
            paddingBottom = insetBottom + padding.bottom
        }
        if (behavior.p) {
            // In RTL the relative end padding sits on the left. For example, RTL with start 8, end
            // 16 and left inset 0 gives paddingLeft 16.
            paddingLeft = (if (isRtl) padding.end else padding.start) + left
        }
        if (behavior.q) {
            paddingRight = (if (isRtl) padding.start else padding.end) + right
        }
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Margins are changed only when they differ, and the layout params are set again only
        // once, when at least one margin changed.
        var marginsChanged = false
        if (behavior.s && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left
            marginsChanged = true
        }
        if (behavior.t && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right
            marginsChanged = true
        }
        if (behavior.u && layoutParams.topMargin != systemBars.top) {
            layoutParams.topMargin = systemBars.top
            marginsChanged = true
        }
        if (marginsChanged) {
            view.layoutParams = layoutParams
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        // In this role the flag decides whether the gesture bottom inset is stored on the
        // behavior.
        val handleGestureInsets = inProgress
        if (handleGestureInsets) {
            behavior.m = gestureInsets.bottom
        }
        // Peek height is recomputed only when bottom or gesture insets were applied; both paths
        // return the insets unchanged.
        if (!applyBottom && !handleGestureInsets) {
            return insets
        }
        behavior.x()
        return insets
    }

    override fun addRequestOptions(options: CaptureOptionsBuilder) {
        // The zoom ratio is reset to 1.0 on every request; the settings override is added only
        // when the flag is set and the SDK level is at least 34.
        options.setOption(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0f)
        if (inProgress) {
            if (Build.VERSION.SDK_INT >= 34) {
                options.setOption(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1)
            }
        }
    }

    override fun g(line: Int): Int = (target as TextLayout).lineStart(line)

    override fun h(): Int = (target as TextLayout).paragraphs.lineCount

    override fun i(): Int? = null

    /**
     * Both zoom bounds cast the Range ends to Float, so a Range of any other type fails here.
     */
    override fun getMinZoom(): Float = (target as Range<*>).lower as Float

    override fun k(line: Int): Int = (target as TextLayout).paragraphs.lineEnd(line, true)

    /**
     * Returns 1 if the line is ellipsized, else 0.
     */
    override fun l(line: Int): Int {
        val paragraphs = (target as TextLayout).paragraphs
        paragraphs.requireLineIndex(line)
        val infos = paragraphs.paragraphInfos
        val paragraphIndex = ParagraphSearch.findIndexByLine(line, infos)
        val layout = (infos[paragraphIndex] as ParagraphEntry).paragraph.textLayout.layout
        var localLine = line
        for (i in 0 until paragraphIndex) {
            localLine -= (infos[i] as ParagraphEntry).paragraph.textLayout.layout.lineCount
        }
        @Suppress("UNUSED_VARIABLE")
        val defaults = LayoutDefaults.shared
        if (layout.getEllipsisCount(localLine) > 0) {
            return 1
        }
        return 0
    }

    override fun resetZoom() {}

    fun addIndex(index: Int) {
        // The check fails once beginSnapshot has set the flag, so indexes are added first and the
        // snapshot is taken after; resetBusy or clearBusy clears the flag.
        Checks.checkState(!inProgress)
        (target as SparseBooleanArray).append(index, true)
    }

    override fun onOpenSubMenu(menu: InAppConfigChangeHandler): Boolean {
        (target as ToolbarMenuHost).windowCallback.onMenuOpened(108, menu)
        // Always reports the submenu as handled after notifying the window callback.
        return true
    }

    override fun getMaxZoom(): Float = (target as Range<*>).upper as Float

    override fun q(line: Int): Int = DensityUtils.round((target as TextLayout).paragraphs.lineBottom(line))

    fun beginSnapshot(): FlagSet {
        Checks.checkState(!inProgress)
        inProgress = true
        // The FlagSet is built from the same SparseBooleanArray that addIndex fills.
        return FlagSet(target as SparseBooleanArray)
    }

    // While enabled, pairs the callback with one that completes a tracked future.
    @Suppress("UNCHECKED_CAST")
    fun wrapCallback(callback: CameraCaptureSession.CaptureCallback): CameraCaptureSession.CaptureCallback {
        // Each call while the flag is set tracks one new future in the target list, and a listener
        // on the direct executor is attached to it. With the flag clear, the callback is returned
        // as is and nothing is tracked.
        if (inProgress) {
            val completeCallback = RequestCompleteCallback(2)
            val future = completeCallback.future as CompletionFuture
            (target as MutableList<Any?>).add(future)
            val listener = o_2(this, completeCallback, future, 26)
            val executor = ExecutorProvider.direct()
            future.delegate.addListener(listener, executor)
            // The completion callback is listed before the caller's callback in the combined
            // callback.
            val callbacks = Arrays.asList<CameraCaptureSession.CaptureCallback>(completeCallback, callback)
            return ComboCaptureCallback(callbacks)
        }
        return callback
    }

    val isInProgress: Boolean
        get() = inProgress

    @Suppress("UNCHECKED_CAST")
    fun combineFutures(): ListenableFuture<*> {
        val futures = target as List<ListenableFuture<*>>
        // An empty list gives ImmediateResult.NULL_RESULT at once rather than an empty combined
        // future.
        if (futures.isEmpty()) {
            return ImmediateResult.NULL_RESULT
        }
        val snapshot = ArrayList(futures)
        // The combined result is mapped to null, so callers learn only of completion and never see
        // the list of results.
        val combined = ListResultFuture(ArrayList(snapshot), false, ExecutorProvider.direct())
        val mapper = Function<Any?, Any?> { null }
        val executor = ExecutorProvider.direct()
        return FutureUtils.nonCancellationPropagating(FutureUtils.transform(combined, FunctionAdapter(mapper, 10), executor))
    }

    fun markBusy() {
        inProgress = true
    }

    // First-strong direction check over the first count characters; falls back to isInProgress.
    fun isRtl(text: CharSequence?, count: Int): Boolean {
        if (text == null || count < 0 || text.length - count < 0) {
            throw IllegalArgumentException()
        }
        // The algorithm is only checked for null and never consulted; with no algorithm the flag
        // is the answer.
        val algorithm = target as DirectionAlgorithm?
        if (algorithm == null) {
            return isInProgress
        }
        // State 2 means undecided; the loop stops at the first char whose directionality maps to 0
        // or 1. With count 0 the state stays 2.
        var state = 2
        var index = 0
        while (index < count && state == 2) {
            val directionality = Character.getDirectionality(text[index])
            @Suppress("UNUSED_VARIABLE")
            val defaultHeuristic = TextDirections.defaultHeuristic
            state = when (directionality.toInt()) {
                0, 14, 15 -> 1
                1, 2, 16, 17 -> 0
                else -> 2
            }
            index++
        }
        // State 0 gives true, state 1 gives false, and an undecided state falls back to the flag.
        if (state != 0) {
            if (state != 1) {
                return isInProgress
            }
            return false
        }
        return true
    }

    fun resetBusy() {
        inProgress = false
    }

    fun clearBusy() {
        inProgress = false
    }

    fun writeByte(value: Byte) {
        (target as TextBuffer).write(value.toLong().toString())
    }

    companion object {
        @JvmField
        var sharedValue: Int = -1
    }
}

// BottomSheetBehavior's own (private) inset state and peek-height update, under the names the insets listener above
// uses; the library offers no public call for them.
private var BottomSheetBehavior<*>.w: Int
    get() = readBehaviorField(this, "insetTop") as Int
    set(value) = writeBehaviorField(this, "insetTop", value)
/**
 * Each accessor looks up and reads the private field again on every call, so onApplyInsets always
 * sees current values.
 */
private var BottomSheetBehavior<*>.v: Int
    get() = readBehaviorField(this, "insetBottom") as Int
    set(value) = writeBehaviorField(this, "insetBottom", value)
private var BottomSheetBehavior<*>.m: Int
    get() = readBehaviorField(this, "gestureInsetBottom") as Int
    set(value) = writeBehaviorField(this, "gestureInsetBottom", value)
private val BottomSheetBehavior<*>.o: Boolean get() = readBehaviorField(this, "paddingBottomSystemWindowInsets") as Boolean
private val BottomSheetBehavior<*>.p: Boolean get() = readBehaviorField(this, "paddingLeftSystemWindowInsets") as Boolean
private val BottomSheetBehavior<*>.q: Boolean get() = readBehaviorField(this, "paddingRightSystemWindowInsets") as Boolean
private val BottomSheetBehavior<*>.s: Boolean get() = readBehaviorField(this, "marginLeftSystemWindowInsets") as Boolean
private val BottomSheetBehavior<*>.t: Boolean get() = readBehaviorField(this, "marginRightSystemWindowInsets") as Boolean
private val BottomSheetBehavior<*>.u: Boolean get() = readBehaviorField(this, "marginTopSystemWindowInsets") as Boolean

/**
 * Runs the behavior's private updatePeekHeight with false, after the insets have been stored.
 */
private fun BottomSheetBehavior<*>.x() {
    val method = BottomSheetBehavior::class.java.getDeclaredMethod("updatePeekHeight", Boolean::class.javaPrimitiveType)
    method.isAccessible = true
    method.invoke(this, false)
}

/**
 * getDeclaredField searches only BottomSheetBehavior itself and not its superclasses; a missing
 * name throws NoSuchFieldException.
 */
private fun readBehaviorField(behavior: BottomSheetBehavior<*>, name: String): Any? {
    val field = BottomSheetBehavior::class.java.getDeclaredField(name)
    field.isAccessible = true
    return field.get(behavior)
}

private fun writeBehaviorField(behavior: BottomSheetBehavior<*>, name: String, value: Any?) {
    val field = BottomSheetBehavior::class.java.getDeclaredField(name)
    field.isAccessible = true
    field.set(behavior, value)
}
