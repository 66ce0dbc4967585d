/*
 * Packs ten unrelated one-argument callbacks into one class: the integer mode picks the branch in
 * invoke, and arg1 and arg2 hold whatever that branch casts them to. The branches set semantics,
 * rebuild a date range state from a list, wrap a view layout listener, scale a layer, clip drawn
 * content around a label, store insets and layout geometry, or draw a dial selector. Modes 0 to 8
 * each have their own branch, and every other value draws the dial. Stored arguments that do not
 * fit the mode fail with ClassCastException at the first cast.
 */
package app.ui.lambda

import actions.MenuClickAction
import android.view.View
import androidx.compose.ui.semantics.SemanticsConfiguration
import animation.Animatable
import callbacks.InvokeAction
import drawscope.ContentDrawer
import drawscope.DrawTarget
import effects.DisposeResult
import geometry.OffsetValue
import geometry.SizeValue
import graphics.ColorValue
import graphics.LayerScope
import graphics.TransformOrigins
import layout.CombinedInsets
import layout.Insets
import layout.PaddingSpec
import menu.MenuState
import node.NodeDrawScope
import offsets.Offsets
import platform.PlatformHandle
import positioning.Coordinates
import positioning.CoordinatesBounds
import runtime.FloatState
import runtime.MutableValue
import semantics.LabeledAction
import semantics.SemanticsActionKeys
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import sizes.SizeConversion
import support.InsetsHolder
import support.ValueHolder
import tokens.DialTokens
import transform.ClipTransform
import unit.Direction
import unit.IntSizeValue
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.math.cos
import kotlin.math.sin

class MixedActionLambda : Lambda<Any?>, Function1<Any?, Any?> {
    val mode: Int
    val arg1: Any?
    val arg2: Any?

    constructor(mode: Int, arg1: Any?, arg2: Any?) : super(1) {
        this.mode = mode
        this.arg1 = arg1
        this.arg2 = arg2
    }

    // Only the menu state and the handle are kept; the flag and the texts are not used.
    constructor(
        flag: Boolean,
        text: String,
        secondText: String,
        thirdText: String,
        menuState: MenuState,
        handle: PlatformHandle
    ) : super(1) {
        this.mode = 3
        this.arg1 = menuState
        this.arg2 = handle
    }

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // String? concatenation turns a null part into the text "null"; with arg1 "A" and
                // arg2 "B" the description becomes "A, B".
                SemanticsSetters.setDescription((arg1 as String?) + ", " + (arg2 as String?), p1 as SemanticsReceiver)
                return Unit
            }
            1 -> {
                // Expects a list of at least five entries: two nullable Longs, two Ints that
                // become an inclusive IntRange, and one Int. For example, [null, null, 1900, 2100,
                // 0] gives the range 1900..2100. A shorter list or a wrong element type throws.
                return DateRangeState(
                    (p1 as List<Any?>)[0] as Long?,
                    p1[1] as Long?,
                    IntRange(p1[2] as Int, p1[3] as Int),
                    p1[4] as Int,
                    arg1 as DateFilter,
                    arg2 as Locale
                )
            }
            2 -> {
                // The incoming argument is ignored; the result wraps a listener built from the
                // stored view and callback.
                return DisposeResult(ViewLayoutListener(arg1 as View, arg2 as Function0<Unit>), 11)
            }
            3 -> {
                val receiver = p1 as SemanticsReceiver
                SemanticsSetters.setRole(receiver, 6)
                // The click action has no label, LabeledAction(null, ...), and wraps the stored
                // menu state and handle.
                val action = MenuClickAction(arg1 as MenuState, arg2 as PlatformHandle)
                (receiver as SemanticsConfiguration).e(SemanticsActionKeys.onClick, LabeledAction(null, action))
                return Unit
            }
            4 -> {
                val p = p1 as LayerScope
                val scrollValue = ((arg1 as BottomSheetState).draggable.offsetState as FloatState).floatValue()
                val maxValue = SizeValue.height(p.size)
                // Skips the transform when either value is NaN or the height is zero, since the
                // origin below divides by the height; in that case this call leaves the layer's
                // scale and origin untouched.
                if (!scrollValue.isNaN() && !maxValue.isNaN() && maxValue != 0.0f) {
                    val velocity = ((arg2 as Animatable).currentValue() as Number).toFloat()
                    p.setScaleX(PredictiveBackScale.scaleX(p, velocity))
                    p.setScaleY(PredictiveBackScale.scaleY(p, velocity))
                    // The horizontal origin stays at 0.5, and the vertical one is (offset +
                    // height) / height: offset 100 and height 400 give 1.25, and offset 0 gives
                    // 1.0.
                    p.setTransformOrigin(TransformOrigins.pack(0.5f, (scrollValue + maxValue) / maxValue))
                }
                return Unit
            }
            5 -> {
                val receiver = p1 as SemanticsReceiver
                SemanticsSetters.setTraversalIndex(receiver, 1.0f)
                SemanticsSetters.setDescription(arg1 as String, receiver)
                val action = InvokeAction(4, arg2 as Function0<Unit>)
                (receiver as SemanticsConfiguration).e(SemanticsActionKeys.onClick, LabeledAction(null, action))
                return Unit
            }
            6 -> {
                val c = p1 as ContentDrawer
                val labelSize = ((arg1 as ValueHolder).get() as SizeValue).packedValue
                val labelWidth = SizeValue.width(labelSize)
                if (labelWidth > 0f) {
                    // Cuts the label area out of the drawn content.
                    val scope = c as NodeDrawScope
                    // Both paddings are converted to pixels. startPadding is the
                    // direction-dependent left padding minus the inner padding and can go
                    // negative, which is why both directions clamp it at 0.
                    val innerPadding = scope.toPx(OutlinedFieldDimens.innerPadding)
                    val canvasScope = scope.canvasScope
                    val startPadding = scope.toPx((arg2 as PaddingSpec).leftPadding(scope.layoutDirection)) - innerPadding
                    // Worked LTR case: inner padding 4, left padding 16 and label width 50 give
                    // startPadding 12 and right 8 + 62 = 70, so the cut spans 12 to 70.
                    var right = innerPadding * 2f + (labelWidth + startPadding)
                    val left = when (scope.layoutDirection) {
                        // In RTL the cut is mirrored. Left is computed from right before right is
                        // reassigned, so with canvas width 300 left is 230 and right then becomes
                        // 300 - 12 = 288; swapping the two steps would move the cut.
                        Direction.Rtl -> SizeValue.width(canvasScope.size()) - right
                        else -> if (startPadding < 0.0f) 0.0f else startPadding
                    }
                    when (scope.layoutDirection) {
                        Direction.Rtl -> right = SizeValue.width(canvasScope.size()) - (if (!(startPadding < 0.0f)) startPadding else 0.0f)
                        else -> {}
                    }
                    val labelHeight = SizeValue.height(labelSize)
                    // The cut is centered vertically on y = 0, so a 20-pixel-high label spans -10
                    // to 10.
                    val top = -labelHeight / 2f
                    val bottom = labelHeight / 2f
                    val context = canvasScope.drawContext
                    val savedSize = context.size()
                    // The save is paired with the finally block, which runs with the size captured
                    // before clipping whether drawContent returns or throws.
                    context.canvas().save()
                    try {
                        (context.transform as ClipTransform).clipRect(left, top, right, bottom, 0)
                        scope.drawContent()
                    } finally {
                        androidx.recyclerview.widget.k_2.u(context, savedSize)
                    }
                } else {
                    (c as NodeDrawScope).drawContent()
                }
                return Unit
            }
            7 -> {
                // Each call replaces the held value with a new combination of the stored insets
                // and the incoming ones; nothing accumulates across calls.
                val insets = p1 as Insets
                (arg1 as InsetsHolder).state.value = CombinedInsets(arg2 as Insets, insets)
                return Unit
            }
            8 -> {
                val coordinates = p1 as Coordinates
                val parent = coordinates.parent()
                // Coordinates without a parent store size 0L instead of failing.
                val size = if (parent != null) SizeConversion.toIntSize(parent.size()) else 0L
                (arg1 as MutableValue).value = IntSizeValue(size)
                val topLeft = CoordinatesBounds.bounds(coordinates).topLeft()
                (arg2 as MutableValue).value = OffsetValue(topLeft)
                return Unit
            }
            else -> {
                // Draws the dial selector handle, its track and the center dot.
                val c = p1 as ContentDrawer
                val state = arg1 as ClockDialState
                // selectorPosition packs two floats into a Long. The high 32 bits hold x and the
                // low 32 bits hold y; each is read back with Float.fromBits and then converted to
                // pixels, with one selectorPosition call per coordinate.
                val x = Float.fromBits((ClockDial.selectorPosition(state) shr 32).toInt())
                val scope = c as NodeDrawScope
                val selectorOffset = Offsets.pack(
                    scope.toPx(x),
                    scope.toPx(Float.fromBits((ClockDial.selectorPosition(state) and 0xffffffffL).toInt()))
                )
                val handleSize = scope.toPx(DialTokens.handleSize)
                val radius = handleSize / 2f
                val colors = arg2 as DialColors
                val selectorColor = colors.selectorColor
                // Later draws paint over earlier ones: first a black handle circle, then the node
                // content, then the selector-colored handle, the track line and the center dot,
                // and last the selected content color circle.
                DrawTarget.drawCircle(scope, ColorValue.black, radius, selectorOffset, 0, 56)
                scope.drawContent()
                DrawTarget.drawCircle(scope, selectorColor, radius, selectorOffset, 11, 56)
                val strokeWidth = scope.toPx(DialTokens.trackWidth)
                // The line end is pulled back from the handle center by one radius along the
                // current angle: at angle 0 with radius 24 it sits 24 pixels left of the selector.
                val lineEnd = OffsetValue.minus(
                    selectorOffset,
                    Offsets.pack(
                        cos((state.angle.currentValue() as Number).toFloat()) * radius,
                        sin((state.angle.currentValue() as Number).toFloat()) * radius
                    )
                )
                val drawTarget: DrawTarget = scope.canvasScope
                DrawTarget.drawLine(scope, selectorColor, com.bumptech.glide.c_2.h(drawTarget.size()), lineEnd, strokeWidth, 0, 240)
                DrawTarget.drawCircle(scope, selectorColor, scope.toPx(DialTokens.centerSize) / 2f, com.bumptech.glide.c_2.h(drawTarget.size()), 0, 120)
                DrawTarget.drawCircle(scope, colors.selectedContentColor, radius, selectorOffset, 4, 56)
                return Unit
            }
        }
    }
}
