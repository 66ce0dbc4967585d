// The kinds read Compose-internal members of the libraries they come from.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.lambda

import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import app.audio.AudioProcessor
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavDestination
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import app.audio.ProcessorChain
import app.audio.Segment
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedCallback as BackCallback
import androidx.activity.OnBackPressedCallback as ToggleSwitch
import androidx.compose.ui.unit.Density as Position
import androidx.compose.ui.unit.Velocity
import com.segment.analytics.kotlin.core.platform.DestinationPlugin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.text.input.TextFieldValue as EditorValue
import androidx.compose.ui.text.input.OffsetMapping
import app.effects.DisposeLambda
import androidx.compose.runtime.DisposableEffectScope as CartResponse
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState as MeasureDecorationLambda
import androidx.compose.ui.focus.FocusOwnerImpl as FocusOwner
import androidx.compose.ui.focus.FocusTargetNode as FocusTarget
import androidx.compose.foundation.gestures.DragGestureNode as DragNode
import androidx.compose.foundation.gestures.DragEvent.DragStopped
import androidx.compose.foundation.gestures.Orientation as Page2
import androidx.compose.foundation.gestures.ContentInViewNode as ScrollController
import androidx.compose.foundation.gestures.ScrollingLogic as ScrollLogic
import androidx.compose.foundation.gestures.NestedScrollScope as ScrollScopeHolder
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.graphics.Color as ColorValue
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.TransformOrigin
import app.labels.MenuLabel
import androidx.compose.ui.viewinterop.ViewFactoryHolder as ActionHolder
import androidx.compose.ui.viewinterop.AndroidViewHolder as HostViewHolder
import androidx.compose.ui.Modifier
import androidx.compose.material.MaterialAccess
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import kotlin.math.roundToInt
import app.menu.MenuScope
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState as MenuState
import com.segment.analytics.kotlin.core.System as PluginState
import androidx.navigation.NavController as PlaybackResponse
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.foundation.layout.LayoutAccess
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper as ComposeChild
import androidx.compose.animation.EnterTransition as ComposeParams
import androidx.compose.animation.ExitTransition as ComposeStyle
import androidx.compose.animation.EnterTransition as ParamsImpl
import androidx.compose.animation.ExitTransition as StyleImpl
import androidx.compose.animation.EnterExitState as TransitionPhase
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.platform.Timeline as PluginChain
import com.segment.analytics.kotlin.core.platform.Plugin.Type as PluginType
import com.segment.analytics.kotlin.core.platform.Plugin.UpdateType
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.ui.node.DelegatableNode as PointerInputNode
import androidx.compose.ui.node.PointerInputModifierNode as PointerScope
import androidx.compose.runtime.saveable.SaveableStateHolderImpl as StateRegistry
import app.selection.MenuActionLambda
import androidx.compose.foundation.text.selection.TextFieldSelectionManager as TextSelectionController
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextRange
import androidx.compose.foundation.text.TextContextMenuItems as MenuAction
import androidx.compose.foundation.text.MenuItemsAvailability as MenuFlags
import androidx.compose.foundation.text.LegacyTextFieldState as TextFieldController
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import app.ui.lambda.SheetFinishHandler
import app.ui.lambda.SheetSettleBlock
import androidx.compose.material3.SheetState
import com.segment.analytics.kotlin.core.Settings
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import io.sentry.android.navigation.SentryNavigationListener
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.math.absoluteValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * A single-argument function shared by many call sites; [kind] selects the behaviour
 * and decides how the captured values are used.
 */
class DispatchLambda(
    val kind: Int,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    // unused; only distinguishes this constructor
    marker: Boolean,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kind 5 constructor: the focus owner becomes captured1, the target captured2 and the
     * predicate captured3, matching the casts in kind 5.
     */
    constructor(
        target: FocusTarget,
        owner: FocusOwner,
        predicate: Function1<*, *>,
    ) : this(5, owner, target, predicate, false)

    /**
     * Takes captured2 before captured1 and the kind last, then forwards them in the primary order;
     * callers must pass arguments in this swapped order or the casts of their kind fail.
     */
    constructor(
        captured2: Any?,
        captured1: Any?,
        captured3: Any?,
        kind: Int,
    ) : this(kind, captured1, captured2, captured3, false)

    /**
     * Each branch casts value and the captured slots to the types its kind expects, so a
     * mismatched argument fails with ClassCastException at that cast. Side-effect kinds return
     * Unit; effect kinds return the object their effect hands back, kind 5 returns a Boolean, kind
     * 8 a TransformOrigin and kind 13 an EnterTransition.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Lifecycle-bound effect: builds an observer from the callback in captured1, registers
            // it on captured2's lifecycle at once, and returns a CollectionLambda holding
            // captured3, the owner and that same registered observer. The scope argument is cast
            // but not otherwise used.
            0 -> {
                val response = value as CartResponse
                val onRefreshState = captured1 as Function1<*, *>
                val tokenRefreshState = TokenRefreshState(onRefreshState, 0)
                (captured2 as LifecycleOwner).lifecycle.addObserver(tokenRefreshState)
                CollectionLambda(
                    captured3 as Function0<*>,
                    captured2 as LifecycleOwner,
                    tokenRefreshState,
                    0,
                )
            }
            // Places a draggable child along one axis. During a lookahead pass the offset is the
            // anchor position of the target value, so the lookahead layout sees where the drag
            // will settle; otherwise it is the current offset.
            1 -> {
                val drawScope = value as PlacementScope
                // captured1 is material's DraggableAnchorsNode, read through MaterialAccess.
                val retryCallback = captured1 as Modifier.Node
                val currentState = captured2 as MeasureScope
                var offsetPx =
                    if (currentState.isLookingAhead) {
                        MaterialAccess.draggableState(retryCallback).anchors.positionOf(
                            MaterialAccess.draggableState(retryCallback).targetValue
                        )
                    } else MaterialAccess.draggableState(retryCallback).requireOffset()
                // The offset goes only to the axis that matches the orientation; e.g. a horizontal
                // node with offset 12.6 places the child at (13, 0), a vertical one at (0, 13).
                val startX =
                    if (MaterialAccess.orientation(retryCallback) == Page2.Horizontal) offsetPx else 0f
                val startY =
                    if (MaterialAccess.orientation(retryCallback) == Page2.Vertical) offsetPx else 0f
                // place is a member of PlacementScope, so the call needs the scope as receiver.
                with(drawScope) {
                    (captured3 as Placeable).place(
                        startX.roundToInt(),
                        startY.roundToInt(),
                    )
                }
                Unit
            }
            // Draws a hosted Android view into the Compose canvas. The visibility checked is that
            // of captured2's wrapped view, while captured3 is the view that gets drawn. When that
            // visibility equals 8 nothing happens; otherwise isDrawing is true only around the
            // draw.
            2 -> {
                val semanticsNode = value as DrawScope
                val view: HostViewHolder = captured2 as ActionHolder<*>
                val layer = captured1 as LayoutNode
                val viewBlock: View = captured3 as ActionHolder<*>
                val canvas = semanticsNode.drawContext.canvas
                if (view.view.visibility != 8) {
                    view.isDrawing = true
                    (layer.owner as? AndroidComposeView)?.let {
                        val nativeCanvas: Canvas = canvas.nativeCanvas
                        it.androidViewsHandler
                        viewBlock.draw(nativeCanvas)
                    }
                    view.isDrawing = false
                }
                Unit
            }
            // Sends settings to a plugin with the matching update type. Plugins are identified by
            // hashCode: one already in the initialized set gets Refresh, any other gets Initial
            // and its hash is added to the set in captured1, so two plugins with equal hash codes
            // count as one.
            3 -> {
                val plugin = value as Plugin
                val type =
                    if (
                        (captured2 as PluginState)
                            .initializedPlugins
                            .contains(plugin.hashCode())
                    )
                        UpdateType.Refresh
                    else {
                        (captured1 as LinkedHashSet<Int>).add(
                            plugin.hashCode()
                        )
                        UpdateType.Initial
                    }
                plugin.update(captured3 as Settings, type)
                Unit
            }
            // Fills an error report map in place; the keys error, plugin, writekey and message
            // overwrite any earlier values, and error is the throwable's toString, its class name
            // and message.
            4 -> {
                val payload = value as MutableMap<String, Any?>
                payload["error"] = (captured2 as Throwable).toString()
                val plugin = captured1 as Plugin
                // A destination plugin with a key is labelled by that key, e.g. key abc gives
                // Destination-abc; any other plugin uses its type name and its Java class, whose
                // toString adds a class prefix, e.g. Before-class app.MyPlugin.
                if (
                    plugin is DestinationPlugin && plugin.key != ""
                ) {
                    payload["plugin"] =
                        PluginType.Destination.toString() +
                            "-" +
                            plugin.key
                } else {
                    payload["plugin"] =
                        plugin.type.toString() +
                            "-" +
                            plugin::class.java
                }
                // The write key is read through the analytics configuration reached from the
                // timeline in captured3.
                payload["writekey"] =
                    (captured3 as PluginChain).analytics
                        .configuration
                        .writeKey
                payload["message"] =
                    "Exception executing plugin"
                Unit
            }
            // Focus search visitor: reaching the starting target in captured2 returns false,
            // reaching the owner's root node throws, and any other node is passed to the
            // predicate, whose Boolean becomes the result.
            5 -> {
                val node2 = value as FocusTarget
                if (node2 != captured2) {
                    val node =
                        (captured1 as FocusOwner)
                            .rootFocusNode
                    if (node2 == node) {
                        throw IllegalStateException(
                            "Focus search landed at the root."
                        )
                    }
                    (captured3 as Function1<FocusTarget, Boolean>)
                        .invoke(node2)
                } else {
                    false
                }
            }
            // Saveable-state effect: the scope is unused; returns a CollectionLambda holding the
            // registry, captured1 and the child wrapper, tagged 2.
            6 -> {
                val cartResponse = value as CartResponse
                val compose = captured2 as StateRegistry
                val child = captured3 as ComposeChild
                CollectionLambda(
                    compose,
                    captured1,
                    child,
                    2,
                )
            }
            // Graphics layer block: alpha comes from captured2 and one scale from captured1
            // applied to both axes, so scaling is uniform; each null state keeps its default of 1
            // or a centred origin. E.g. scale 0.8 and alpha 0.5 give scaleX = scaleY = 0.8 and
            // alpha 0.5.
            7 -> {
                val graphicsLayerScope = value as GraphicsLayerScope
                val state = captured1 as State<*>?
                val stateAlt =
                    captured2 as State<*>?
                graphicsLayerScope.alpha = (
                    stateAlt?.let { (it.value as Number).toFloat() }
                        ?: 1f
                )
                graphicsLayerScope.scaleX = (
                    state?.let { (it.value as Number).toFloat() } ?: 1f
                )
                graphicsLayerScope.scaleY = (
                    state?.let { (it.value as Number).toFloat() } ?: 1f
                )
                // The origin state's value must be a TransformOrigin; its packed value is copied
                // into the layer's origin.
                graphicsLayerScope.transformOrigin = TransformOrigin(
                    (captured3 as State<*>?)
                        ?.let { (it.value as TransformOrigin).packedValue }
                        ?: TransformOrigin.Center.packedValue
                )
                Unit
            }
            // Chooses the scale transform origin for an enter/exit phase. Before entering, the
            // enter transition's scale origin wins with the exit's as fallback; after exiting the
            // order is reversed; while visible captured2 is used. When the chosen origin is null
            // the result is Center.
            8 -> {
                val composeStyle = value as TransitionPhase
                val composeChild = captured1 as ComposeParams
                val textStyle = captured3 as ComposeStyle
                TransformOrigin(
                    when (composeStyle) {
                        TransitionPhase.PreEnter -> {
                            (composeChild as ParamsImpl)
                                .data
                                .scale
                                ?.let { TransformOrigin(it.transformOrigin.packedValue) }
                                ?: (textStyle as StyleImpl)
                                    .data
                                    .scale
                                    ?.let { TransformOrigin(it.transformOrigin.packedValue) }
                        }
                        TransitionPhase.Visible ->
                            captured2 as TransformOrigin?
                        TransitionPhase.PostExit -> {
                            (textStyle as StyleImpl)
                                .data
                                .scale
                                ?.let { TransformOrigin(it.transformOrigin.packedValue) }
                                ?: (composeChild as ParamsImpl)
                                    .data
                                    .scale
                                    ?.let { TransformOrigin(it.transformOrigin.packedValue) }
                        }
                    }
                        ?.packedValue
                        ?: TransformOrigin.Center.packedValue
                )
            }
            // Registers the back callback with the owner, so the dispatcher only uses it while the
            // owner is at least started, and returns a DisposeLambda for the effect's dispose
            // step. Kinds 9 and 10 differ only in the tag, 4 or 5, given to DisposeLambda.
            9 -> {
                val response = value as CartResponse
                val dispatcher = captured1 as OnBackPressedDispatcher
                val owner = captured2 as LifecycleOwner
                val callback =
                    captured3 as BackCallback
                dispatcher.addCallback(owner, callback)
                DisposeLambda(callback, 4)
            }
            10 -> {
                val unit = value as CartResponse
                val dispatcher = captured1 as OnBackPressedDispatcher
                val owner = captured2 as LifecycleOwner
                val callback = captured3 as ToggleSwitch
                dispatcher.addCallback(owner, callback)
                DisposeLambda(callback, 5)
            }
            // One step of a content-into-view scroll animation. The step's sign is flipped unless
            // the direction is reversed, turned into an offset on the logic's axis, scrolled as
            // user input, and the consumed amount is converted back with the same sign.
            11 -> {
                val delta = (value as Number).toFloat()
                val state = captured2 as ScrollController
                val absDelta = if (state.reverseDirection) 1f else -1f
                val preConsumed = absDelta * delta
                val logic = state.scrollLogic
                val payload =
                    captured3 as ScrollScopeHolder
                val preConsumedFloat =
                    logic.reverseIfNeeded(
                        logic.toOffset(preConsumed)
                    )
                // The scope's scrollBy dispatches through the logic's outer scroll scope.
                val delegateFloat =
                    logic.toFloat(
                        logic.reverseIfNeeded(
                            payload.scrollBy(
                                preConsumedFloat,
                                NestedScrollSource.UserInput,
                            )
                        )
                    ) * absDelta
                // If less than the step was consumed the animation job in captured1 is cancelled.
                // E.g. delta 10 without reversal is sent as -10; consuming -4 gives delegateFloat
                // 4, 4 < 10, so the job is cancelled; consuming all -10 gives 10 and the job goes
                // on.
                if (delegateFloat.absoluteValue < delta.absoluteValue) {
                    (captured1 as Job).cancel(
                        CancellationException(
                            "Scroll animation cancelled because scroll was not consumed ($delegateFloat < $delta)"
                        ).also { it.initCause(null) }
                    )
                }
                Unit
            }
            // Drag end: the final change is added before velocity is computed so the last movement
            // counts, and the tracker is reset afterwards so the next drag starts with no history.
            12 -> {
                val drag = value as PointerChange
                val tracker = captured2 as VelocityTracker
                tracker.addPointerInputChange(drag)
                val node = (captured1 as PointerScope) as PointerInputNode
                // The velocity is capped at the maximum fling velocity on each axis, taken from
                // the view configuration of the layout node the pointer node belongs to.
                val maxFling =
                    node.requireLayoutNode().viewConfiguration.maximumFlingVelocity
                val maximumVelocity = Velocity(maxFling, maxFling)
                val velocity =
                    tracker.calculateVelocity(maximumVelocity)
                tracker.resetTracking()
                val channel = (captured3 as DragNode).channel
                // With no channel the velocity is dropped; trySend does not suspend, and on a full
                // or closed channel it fails without throwing.
                if (channel != null) {
                    val defaults = Velocity.Zero
                    // NaN components are sent as zero
                    val validVelocity =
                        Velocity(
                            if (velocity.x.isNaN()) 0f else velocity.x,
                            if (velocity.y.isNaN()) 0f else velocity.y,
                        )
                    // E.g. a tracker result of NaN on x and 120 on y is sent as DragStopped with
                    // velocity (0, 120).
                    channel.trySend(DragStopped(validVelocity))
                }
                Unit
            }
            // Returns the enter transition computed by process below from the target destination's
            // hierarchy.
            13 -> {
                val segment = value as Segment
                ProcessorChain.process(
                    captured2 as ProcessorChain,
                    segment,
                    captured1 as AudioProcessor,
                    captured3 as AudioProcessor,
                )
            }
            // Places the child at the node's Dp offsets, converted to whole pixels with the
            // measure scope's density, e.g. 4.dp at density 2.5 becomes 10 px. RTL-aware nodes use
            // placeRelative, which mirrors x in right-to-left layouts; others use place, which
            // does not.
            14 -> {
                val twoDScope = captured1 as Placeable
                val drawScope = value as PlacementScope
                val unit: Position = captured3 as MeasureScope
                val multi =
                    captured2 as Modifier.Node
                if (LayoutAccess.rtlAware(multi)) {
                    with(drawScope) {
                        twoDScope.placeRelative(
                            with(unit) { LayoutAccess.offsetX(multi).roundToPx() },
                            with(unit) { LayoutAccess.offsetY(multi).roundToPx() },
                        )
                    }
                } else {
                    with(drawScope) {
                        twoDScope.place(
                            with(unit) { LayoutAccess.offsetX(multi).roundToPx() },
                            with(unit) { LayoutAccess.offsetY(multi).roundToPx() },
                        )
                    }
                }
                Unit
            }
            15 -> {
                val twoDScope = captured1 as Placeable
                val drawScope = value as PlacementScope
                val unit: Position = captured3 as MeasureScope
                val singleOffset =
                    captured2 as Modifier.Node
                // Same rule as kind 14, with the offsets read from a second offset node.
                if (LayoutAccess.rtlAware(singleOffset)) {
                    with(drawScope) {
                        twoDScope.placeRelative(
                            with(unit) { LayoutAccess.offsetX(singleOffset).roundToPx() },
                            with(unit) { LayoutAccess.offsetY(singleOffset).roundToPx() },
                        )
                    }
                } else {
                    with(drawScope) {
                        twoDScope.place(
                            with(unit) { LayoutAccess.offsetX(singleOffset).roundToPx() },
                            with(unit) { LayoutAccess.offsetY(singleOffset).roundToPx() },
                        )
                    }
                }
                Unit
            }
            // Navigation tracing effect: the listener is read from captured3's state once, when
            // the effect starts, so a later change to that state is not seen by this observer.
            16 -> {
                val response = value as CartResponse
                val store = captured2 as PlaybackResponse
                val lambda =
                    captured3 as MeasureDecorationLambda<Any?>
                val logger =
                    io.sentry.compose.SentryLifecycleObserver(
                        store,
                        lambda.value as SentryNavigationListener,
                    )
                val lifecycle = captured1 as Lifecycle
                // The observer is added to the lifecycle before the effect returns; disposing the
                // result disposes the observer and removes it from the lifecycle.
                lifecycle.addObserver(logger)
                response.onDispose { logger.dispose(); lifecycle.removeObserver(logger) }
            }
            // Text field value callback: the full value, selection and composition included,
            // always goes into captured2; the text goes into captured3, and captured1 runs only
            // when the text differs from the stored text. E.g. moving the cursor in ab stores the
            // new value without a call.
            17 -> {
                val navigationState =
                    value as EditorValue
                val lambdaController =
                    captured2 as MeasureDecorationLambda<Any?>
                lambdaController.value =
                    navigationState
                val destinationId =
                    captured3 as MeasureDecorationLambda<Any?>
                val changed =
                    (destinationId.value as String?) !=
                        navigationState.annotatedString.text
                // The text state is written before the callback runs, so a callback reading it
                // sees the new text.
                destinationId.value =
                    navigationState.annotatedString.text
                if (changed) {
                    (captured1 as Function1<String?, Unit>)
                        .invoke(navigationState.annotatedString.text)
                }
                Unit
            }
            // Draws a legacy text field: nothing is drawn until a layout result exists. At most
            // one highlight is drawn, picked in order: selection preview range, deletion preview
            // range, then the value's own selection.
            18 -> {
                val semanticsNode = value as DrawScope
                val composer = captured2 as TextFieldController
                composer.layoutResult?.let { engine ->
                    val navState =
                        captured1 as EditorValue
                    val bounds = captured3 as OffsetMapping
                    val canvas = semanticsNode.drawContext.canvas
                    val direction =
                        composer.selectionPreviewHighlightRange
                    val selectionField =
                        composer.deletionPreviewHighlightRange
                    val textRange = engine.value
                    val layoutResult = textRange.layoutInput
                    val document = textRange.multiParagraph
                    val visualActiveRect = composer.highlightPaint
                    val visualCompletedRect = composer.selectionBackgroundColor
                    // Highlight ranges are in original text offsets and are mapped through the
                    // offset mapping to the transformed text; a range that maps to equal offsets
                    // draws nothing.
                    if (!direction.collapsed) {
                        visualActiveRect.color = (
                            visualCompletedRect
                        )
                        val startOffset =
                            bounds.originalToTransformed(direction.min)
                        val endOffset =
                            bounds.originalToTransformed(direction.max)
                        if (startOffset != endOffset) {
                            canvas.drawPath(
                                textRange.getPathForRange(
                                    startOffset,
                                    endOffset,
                                ),
                                visualActiveRect,
                            )
                        }
                    } else if (!selectionField.collapsed) {
                        // The deletion preview uses the text style's colour, or black if
                        // unspecified, at a fifth of its alpha; e.g. opaque text gives alpha 0.2,
                        // text at alpha 0.5 gives 0.1.
                        val mainColor =
                            layoutResult.style
                                .color
                        // An unset colour is Unspecified
                        val effectiveColor =
                            if (
                                mainColor != ColorValue.Unspecified
                            )
                                (
                                    mainColor
                                )
                            else null
                        val baseAlpha =
                            effectiveColor
                                ?: ColorValue.Black
                        visualActiveRect.color = (
                            baseAlpha.copy(
                                alpha =
                                baseAlpha
                                    .alpha *
                                    0.2f,
                            )
                        )
                        val startOffset =
                            bounds.originalToTransformed(selectionField.min)
                        val endOffset =
                            bounds.originalToTransformed(selectionField.max)
                        if (startOffset != endOffset) {
                            canvas.drawPath(
                                textRange.getPathForRange(
                                    startOffset,
                                    endOffset,
                                ),
                                visualActiveRect,
                            )
                        }
                    } else if (!navState.selection.collapsed) {
                        visualActiveRect.color = (
                            visualCompletedRect
                        )
                        val startOffset =
                            bounds.originalToTransformed(
                                navState.selection.min
                            )
                        val endOffset =
                            bounds.originalToTransformed(
                                navState.selection.max
                            )
                        if (startOffset != endOffset) {
                            canvas.drawPath(
                                textRange.getPathForRange(
                                    startOffset,
                                    endOffset,
                                ),
                                visualActiveRect,
                            )
                        }
                    }
                    // The layout size is packed with width in the high 32 bits and height in the
                    // low 32 bits. Clipping applies when the layout is narrower or shorter than
                    // the paragraph or max lines were exceeded, and not when the overflow value is
                    // 3.
                    val bottomY =
                        textRange.size.packedValue
                    val isCompletelyOutside =
                        (bottomY shr 32).toInt() <
                            document.width ||
                            document.didExceedMaxLines ||
                            (bottomY and
                                    4294967295L)
                                .toInt() <
                            document.height
                    val requiresClip =
                        isCompletelyOutside &&
                            layoutResult.overflow.value !=
                            3
                    if (requiresClip) {
                        val topY =
                            (bottomY shr 32).toInt()
                        val topFloat =
                            topY.toFloat()
                        // Rebuilds the same width and height as a float Size by packing each
                        // value's float bits into the high and low halves, e.g. 300 by 48 px gives
                        // Size(300f, 48f), so the clip runs from the origin to the layout size.
                        val bodyX =
                            (topFloat.toRawBits()
                                .toLong() shl
                                32) or
                                ((bottomY and
                                        4294967295L)
                                    .toInt()
                                    .toFloat()
                                    .toRawBits()
                                    .toLong() and
                                    4294967295L)
                        val clipBounds =
                            Rect(Offset(0L), Size(bodyX))
                        // The save keeps the clip local; the finally block restores only when a
                        // save was made, so the canvas stack stays balanced even if painting
                        // throws.
                        canvas.save()
                        canvas
                            .clipRect(
                                clipBounds,
                            )
                    }
                    // Missing style parts fall back to no decoration, Shadow.None and Fill.
                    val spanStyles =
                        layoutResult.style.spanStyle
                    val shadow =
                        spanStyles.textDecoration
                            ?: TextDecoration.None
                    val textAlign =
                        spanStyles.textForegroundStyle
                    val position =
                        spanStyles.shadow
                    val resolvedPosition =
                        position
                            ?: Shadow.None
                    val resolvedDrawStyle =
                        spanStyles.drawStyle
                    val baseDrawStyle =
                        resolvedDrawStyle
                            ?: Fill
                    try {
                        val resolvedShadow =
                            textAlign.brush
                        val idString =
                            TextForegroundStyle.Unspecified
                        // A brush foreground paints with the style's alpha, or 1 when the style is
                        // Unspecified; otherwise the solid colour is used, or black when
                        // Unspecified.
                        if (resolvedShadow != null) {
                            document.paint(
                                canvas,
                                resolvedShadow,
                                if (textAlign !==
                                    idString
                                )
                                    textAlign.alpha
                                else 1f,
                                resolvedPosition,
                                shadow,
                                baseDrawStyle,
                            )
                        } else {
                            val alpha =
                                if (textAlign !==
                                    idString
                                )
                                    textAlign.color
                                else ColorValue.Black
                            document.paint(
                                canvas,
                                alpha,
                                resolvedPosition,
                                shadow,
                                baseDrawStyle,
                            )
                        }
                    } finally {
                        if (requiresClip) {
                            canvas.restore()
                        }
                    }
                }
                Unit
            }
            // Builds the text field's context menu from availability bits: 4 adds Cut, 1 Copy, 2
            // Paste and 8 Select All, in that order, each with a MenuActionLambda tagged 0 to 3.
            // E.g. bits 5 give Cut and Copy only.
            19 -> {
                val semanticsNode = value as ContextMenuScope
                val view =
                    captured3 as TextSelectionController
                val logic = captured2 as State<*>
                val valueWrapper =
                    captured1 as MenuState
                val info =
                    logic.value as MenuFlags
                if (
                    (info.bits and 4) ==
                        4
                ) {
                    MenuScope.addItem(
                        semanticsNode,
                        MenuLabel(
                            MenuAction.Cut,
                            15,
                        ),
                        MenuActionLambda(
                            valueWrapper,
                            view,
                            0,
                        ),
                    )
                }
                if (
                    (info.bits and 1) ==
                        1
                ) {
                    MenuScope.addItem(
                        semanticsNode,
                        MenuLabel(
                            MenuAction.Copy,
                            15,
                        ),
                        MenuActionLambda(
                            valueWrapper,
                            view,
                            1,
                        ),
                    )
                }
                if (
                    (info.bits and 2) ==
                        2
                ) {
                    MenuScope.addItem(
                        semanticsNode,
                        MenuLabel(
                            MenuAction.Paste,
                            15,
                        ),
                        MenuActionLambda(
                            valueWrapper,
                            view,
                            2,
                        ),
                    )
                }
                if (
                    (info.bits and 8) ==
                        8
                ) {
                    MenuScope.addItem(
                        semanticsNode,
                        MenuLabel(
                            MenuAction.SelectAll,
                            15,
                        ),
                        MenuActionLambda(
                            valueWrapper,
                            view,
                            3,
                        ),
                    )
                }
                // Autofill, tag 4, is offered only when the manager can autofill and the current
                // selection is collapsed, that is nothing is selected.
                if (
                    view.canAutofill() &&
                        TextRange.isCollapsed(view.currentValue().selection)
                ) {
                    MenuScope.addItem(
                        semanticsNode,
                        MenuLabel(
                            MenuAction.Autofill,
                            15,
                        ),
                        MenuActionLambda(
                            valueWrapper,
                            view,
                            4,
                        ),
                    )
                }
                Unit
            }
            else -> {
                val delta = (value as Number).toFloat()
                val state = captured2 as CoroutineScope
                val swipeState = captured1 as SheetState
                val job =
                    CoroutineLauncher.launch(
                        state,
                        null,
                        null,
                        SheetSettleBlock(
                            swipeState,
                            delta,
                            null,
                        ),
                        3,
                    )
                val onFinish =
                    captured3 as () -> Unit
                job.invokeOnCompletion(
                    SheetFinishHandler(
                        swipeState,
                        onFinish,
                        1,
                    )
                )
                Unit
            }
        }
    }
}

// Kind 11 reads ContentInViewNode's private scrolling logic.
private val ScrollController.scrollLogic: ScrollLogic get() = scrollingLogic

// ScrollingLogic's member extensions, in the called form kind 11 uses.
private fun ScrollLogic.toOffset(value: Float): Offset = value.toOffset()
private fun ScrollLogic.reverseIfNeeded(value: Offset): Offset = value.reverseIfNeeded()
private fun ScrollLogic.toFloat(value: Offset): Float = value.toFloat()

// Kind 19 reads the menu availability bits and TextFieldSelectionManager's internal value.
private val MenuFlags.bits get() = value
private fun TextSelectionController.currentValue(): EditorValue = value
private fun TextRange.Companion.isCollapsed(range: TextRange) = range.collapsed

// Kind 13 is navigation-compose NavHost's enter transition: while popping, the first pop enter
// transition the target destination's hierarchy declares, else the host's; otherwise the same
// with the enter transitions.
private fun ComposeNavigator.Companion.process(
    navigator: ProcessorChain,
    scope: Segment,
    popTransition: AudioProcessor,
    transition: AudioProcessor,
): EnterTransition {
    // isPop is read once, so the whole lookup uses one direction.
    val pop = navigator.isPop.value
    // The hierarchy starts at the target destination itself and walks up through its parent
    // graphs, so the nearest declared transition wins.
    val hierarchy = with(NavDestination) { scope.targetState.destination.hierarchy }
    return hierarchy.firstNotNullOfOrNull { it.enterTransition(scope, pop) }
        ?: if (pop) popTransition(scope) else transition(scope)
}

/**
 * Destinations of other navigator types yield null, as does one whose matching transition lambda
 * is unset, and the search moves on to the parent.
 */
private fun NavDestination.enterTransition(scope: Segment, pop: Boolean): EnterTransition? = when (this) {
    is ComposeNavigator.Destination -> if (pop) popEnterTransition else enterTransition
    is ComposeNavGraphNavigator.ComposeNavGraph -> if (pop) popEnterTransition else enterTransition
    else -> null
}?.invoke(scope)
