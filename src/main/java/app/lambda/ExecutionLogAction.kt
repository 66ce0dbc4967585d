// Cases 5 and 13 read Compose-internal members, case 3 accompanist-permissions' and the last case
// paging-common's internal members of the libraries they come from.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.lambda

import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.work.impl.WorkerStoppedException
import com.google.common.util.concurrent.ListenableFuture
import com.segment.analytics.kotlin.core.Settings
import com.segment.analytics.kotlin.core.BaseEvent as a_2
import androidx.compose.runtime.DisposableEffectScope as CartResponse
import androidx.compose.material3.internal.Listener as AccessibilityListener
import androidx.work.impl.constraints.ConstraintsState as FlowEvent
import androidx.compose.ui.draw.CacheDrawScope as DensityScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.animation.ContentTransform as PipelineStep
import androidx.compose.ui.graphics.ColorProducer as LayoutMeasurer
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job as JobHandle
import a0.ObserverCallback
import a0.ObserverHolder
import a0.SettingsHolder
import a0.SuspendSourceQ
import a0.SuspendSourceT
import a0.SuspendStep
import androidx.compose.foundation.contextmenu.ContextMenuState as LongHolder
import androidx.compose.foundation.contextmenu.ContextMenuState.Status.Open as LongValue
import androidx.compose.foundation.gestures.DraggableNode as Action
import androidx.compose.foundation.gestures.DragScope as ModuleCacheManager
import androidx.compose.foundation.gestures.UpdatableAnimationState as FloatHolder
import androidx.compose.foundation.gestures.ScrollingLogic as InputHandler
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.NestedScrollScope as Page2
import androidx.compose.foundation.gestures.DragEvent.DragDelta as PointerEvent
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.foundation.gestures.ContentInViewNode.Request as SourceEvent
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue as SourceHolder
import androidx.compose.runtime.collection.MutableVector
import D6.CartResultWrapper
import com.google.accompanist.permissions.MutablePermissionState as ResultHolder
import androidx.compose.foundation.interaction.Interaction as ListChange
import androidx.compose.foundation.interaction.MutableInteractionSource as ViewModelFlowSource
import androidx.paging.CombinedLoadStates as CombinedState
import androidx.paging.LoadStates as LoadState
import androidx.paging.LoadType
import androidx.paging.MutableCombinedLoadStateCollection as Presenter
import kotlinx.coroutines.channels.SendChannel
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Placeable as RenderCommand
import androidx.compose.ui.layout.Placeable.PlacementScope as RenderTarget
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
import androidx.lifecycle.LifecycleObserver
import androidx.work.ListenableWorker as RemoteWorker
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as LayoutCanvas
import androidx.compose.ui.ZIndexNode as ModifierBox
import androidx.compose.ui.Modifier as ModifierState
import O1.PopupDisposable
import androidx.compose.ui.window.PopupLayout as PopupHost
import androidx.compose.ui.window.PopupPositionProvider as PositionProvider
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.platform.Plugin.UpdateType as PluginCallback
import com.segment.analytics.kotlin.core.platform.Plugin.Type as PluginType
import com.segment.analytics.kotlin.core.platform.DestinationPlugin
import androidx.compose.ui.geometry.Offset as OffsetValue
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier as LayoutParams
import androidx.compose.ui.graphics.SimpleGraphicsLayerModifier as LayoutSpec
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape as LayoutState
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Outline.Generic as OffsetSource
import androidx.compose.ui.graphics.Path as SizeSource
import androidx.compose.ui.graphics.Brush as PaintStyle
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as DrawTarget

/** Single-argument lambda shared by several call sites; [caseIndex] selects which body runs. */
class ExecutionLogAction(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Each case casts arg, first and second to the types its body uses and throws
     * ClassCastException on a mismatch. Cases returning Unit run only for their side effects.
     * Cases 4, 8 and 16 to 20 return the CartResultWrapper or PopupDisposable they build. Case 2
     * returns what onDrawBehind gives, and the last case returns what computeNewState gives.
     */
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        // Only ON_RESUME registers the listener; any other lifecycle event returns Unit and does
        // nothing.
        0 -> { if (arg as LifecycleEvent == LifecycleEvent.ON_RESUME) {
            val listener = this.first as AccessibilityListener; val manager = this.second as AccessibilityManager
            // Each state is seeded from the manager before its listener is added, so the state is
            // correct even if no change callback ever fires.
            listener.register(manager)
        }; Unit }
        1 -> {
            (arg as DrawScope).drawOutline(this.first as Outline, (this.second as LayoutMeasurer).invoke())
            Unit
        }
        2 -> {
            val target = arg as DensityScope
            // The outline comes from the cache scope's current size and layout direction, with the
            // scope itself serving as the density.
            val outline = (this.first as LayoutState).createOutline(target.size, target.layoutDirection, target)
            // A new case-1 instance carries this outline and the colour producer, so each draw
            // behind the content paints this outline.
            target.onDrawBehind(ExecutionLogAction(1, outline, this.second as LayoutMeasurer) as DrawScope.() -> Unit)
        }
        3 -> { val target = arg as Boolean
            val wrapper = this.first as ResultHolder
            // The permission status is refreshed before the callback gets the Boolean, so the
            // callback sees current state.
            wrapper.refreshPermissionStatus()
            (this.second as (Boolean) -> Unit)(target)
            Unit
        }
        4 -> { val lifecycle = arg as CartResponse
            val source = this.first as Lifecycle; val target = this.second as LifecycleObserver
            // The DisposableEffectScope is only cast. The observer is added at once, and the
            // returned wrapper has kind 0 with the same lifecycle and observer.
            source.addObserver(target); CartResultWrapper(0, source, target)
        }
        5 -> {
            (arg as ModifierState).let { (this.first as LayoutNode).modifier = it.then(this.second as ModifierState) }
            Unit
        }
        6 -> {
            val failure = arg as Throwable
            // Only a WorkerStoppedException stops the worker, with its reason. Every failure then
            // cancels the future with mayInterruptIfRunning false, so a running task is not
            // interrupted.
            if (failure is WorkerStoppedException) (this.first as RemoteWorker).stop(failure.reason)
            (this.second as ListenableFuture<*>).cancel(false)
            Unit
        }
        7 -> {
            // Places at the origin with the z-index held by the ZIndexNode, which sets drawing
            // order among siblings.
            with(arg as RenderTarget) { (this@ExecutionLogAction.first as RenderCommand).place(0, 0, (this@ExecutionLogAction.second as ModifierBox).zIndex) }
            Unit
        }
        8 -> { val handle = arg as CartResponse
            val provider = this.first as PopupHost; val target = this.second as PositionProvider
            // The new position provider is assigned before show() is called; the result is a
            // PopupDisposable of kind 0.
            provider.positionProvider = target; provider.show(); PopupDisposable(0)
        }
        9 -> {
            val map = arg as MutableMap<String, String>
            (this.first as Exception).toString().let { map.put("error", it) }; (this.second as String).let { map.put("writekey", it) }; "Error retrieving settings".let { map.put("message", it) }
            Unit
        }
        10 -> {
            (arg as Plugin).update(this.first as Settings, this.second as PluginCallback)
            Unit
        }
        11 -> { val settings = arg as MutableMap<String, String>
            val details = this.first as a_2
            // message becomes "event-" plus the event type's string, so a type printing as X gives
            // "event-X".
            details.type.let { settings.put("message", "event-$it") }
            // also put the plugin name
            val plugin = this.second as Plugin
            // A destination plugin with a non-empty key is labelled "<Destination type>-<key>";
            // any other plugin falls back to "<type>-<class>".
            if (plugin is DestinationPlugin && plugin.key != "") {
                // Uses the enum's string form, so a destination with key "abc" gives
                // "Destination-abc".
                settings["plugin"] = PluginType.Destination.toString() + "-" + plugin.key
            } else {
                // Class.toString() adds a "class " prefix, so a plugin of class p.X gives
                // "<type>-class p.X".
                settings["plugin"] = plugin.type.toString() + "-" + plugin::class.java.toString()
            }
            Unit
        }
        // The job is cancelled before the event is forwarded. trySend does not throw on a full or
        // closed channel; it returns a failed result, which is dropped here.
        12 -> {
            (arg as FlowEvent).let {
                (this.first as JobHandle).cancel(null)
                (this.second as SendChannel<FlowEvent>).trySend(it)
            }
            Unit
        }
        13 -> {
            // Places at the origin inside a graphics layer set up by the modifier's layerBlock.
            with(arg as RenderTarget) { (this@ExecutionLogAction.first as RenderCommand).placeWithLayer(0, 0, layerBlock = (this@ExecutionLogAction.second as LayoutParams).layerBlock) }
            Unit
        }
        14 -> {
            // Same origin placement as case 13, but for the simple layer modifier, routed through
            // drawWithDefaults with its layer block.
            drawWithDefaults(arg as RenderTarget, this.first as RenderCommand, (this.second as LayoutSpec).value)
            Unit
        }
        15 -> {
            (arg as RenderTarget).draw(this.first as RenderCommand, 0, 0, (this.second as PipelineStep).targetContentZIndex)
            Unit
        }
        16 -> { val lifecycle = arg as CartResponse
            val source = this.first as ObserverHolder; val target = this.second as ObserverCallback
            // The callback is registered through addAnimation, and the returned wrapper has kind 1
            // with both objects.
            source.addAnimation(target); CartResultWrapper(1, source, target)
        }
        17 -> { val lifecycle = arg as CartResponse
            // Asks for CoroutineStart.UNDISPATCHED, under which a coroutine starts running in the
            // current thread up to its first suspension; the result is a PopupDisposable of kind
            // 1.
            CoroutineLauncher.launch(this.first as CoroutineScope, null, CoroutineStart.UNDISPATCHED, SuspendStep(this.second as SettingsHolder, null), 1)
            PopupDisposable(1)
        }
        18 -> { val stage = arg as CartResponse
            val source = this.first as SettingsHolder; val holder = this.second as SettingsHolder
            // observers resolves to the holder's private child-transition list (see the extension
            // below), so second is appended directly; kind 2 wraps both.
            source.observers.add(holder); CartResultWrapper(2, source, holder)
        }
        // Nothing is added when the effect starts; this case only builds the kind-3 wrapper around
        // first and second.
        19 -> {
            (arg as CartResponse).let { CartResultWrapper(3, this.first as SettingsHolder, this.second as SuspendSourceQ) }
        }
        20 -> { val destination = arg as CartResponse
            val source = this.first as SettingsHolder; val subscriber = this.second as SuspendSourceT
            // subscribers resolves to the holder's private animation list, so the subscriber is
            // appended directly; kind 4 wraps both.
            source.subscribers.add(subscriber); CartResultWrapper(4, source, subscriber)
        }
        21 -> { val target = arg as DrawTarget
            // The content is drawn first, then the generic outline's path is filled with the brush
            // on top of it.
            val canvas = target as LayoutCanvas; canvas.drawContent(); canvas.drawPath((this.first as OffsetSource).path, this.second as PaintStyle)
            Unit
        }
        22 -> { val target = arg as DrawTarget
            // Same order as case 21, but the path comes straight from first instead of from a
            // generic outline.
            val canvas = target as LayoutCanvas; canvas.drawContent(); canvas.drawPath(this.first as SizeSource, this.second as PaintStyle)
            Unit
        }
        // The Throwable is only cast. tryEmit does not suspend; it returns false when the
        // interaction cannot be taken right away, and that result is dropped.
        23 -> { val destination = arg as Throwable
            (this.first as ViewModelFlowSource).tryEmit(this.second as ListChange)
            Unit
        }
        24 -> {
            // first runs before the status changes. The status then becomes Open at an Offset
            // rebuilt from the same packed Long, so the position is unchanged.
            val value = (arg as OffsetValue).value
            (this.first as () -> Unit)(); (this.second as LongHolder).status = LongValue(OffsetValue(value))
            Unit
        }
        25 -> { val destination = arg as Throwable
            // Removes the request from the queue's private list; the Boolean result of remove is
            // dropped.
            val wrapper = this.first as SourceHolder; wrapper.handler.handle(this.second as SourceEvent)
            Unit
        }
        26 -> {
            (arg as PointerEvent).let { event ->
                val destination = this.first as ModuleCacheManager; val holder = this.second as Action
                // Scaling by 1f keeps the delta. The packed Long holds x's Float bits in the high
                // 32 bits and y's in the low 32 bits.
                val value = OffsetValue.scaleBy(event.position, 1f)
                val orientation = holder.orientation
                // Vertical takes y from the low half; any other orientation takes x from the high
                // half. For example, delta (3f, 5f) gives 5f when vertical and 3f when horizontal.
                val bits = if (orientation == Orientation.Vertical) (value and 0xFFFFFFFFL) else (value shr Int.SIZE_BITS)
                // The drag scope takes the delta along the node's axis.
                destination.dragBy(Float.fromBits(bits.toInt()))
            }
            Unit
        }
        27 -> {
            (arg as PointerEvent).let { event ->
                val page = this.first as Page2; val handler = this.second as InputHandler
                // Zeroes the cross axis before dispatch. Delta (4f, 7f) becomes (4f, 0f) when
                // horizontal and (0f, 7f) otherwise; the 1 is wrapped as a NestedScrollSource.
                page.dispatch(1, if (handler.orientation == Orientation.Horizontal) OffsetValue.axis(1, event.position, 0f) else OffsetValue.axis(2, event.position, 0f))
            }
            Unit
        }
        28 -> {
            (arg as Number).toLong()
            // The pending amount is read and reset to 0f before the callback runs, so the callback
            // gets what was gathered so far and the next call starts from zero.
            val wrapper = this.first as FloatHolder; val pending = wrapper.value; wrapper.value = 0f
            (this.second as (Float) -> Unit)(pending)
            Unit
        }
        else -> { val state = arg as CombinedState?
            val loadType = this.first as LoadType
            // A null state falls back to the idle states, and the mediator states are then null
            // too.
            val loadState = state?.source ?: LoadState.idle
            val mediatorState = state?.mediator
            (this.second as Presenter).computeNewState(state, when (loadType.ordinal) {
                // Ordinals 0, 1 and 2 each go through withStatus, which returns a copy of the
                // source states; any other ordinal throws NoWhenBranchMatchedException.
                0 -> LoadState.withStatus(loadState, 6)
                1 -> LoadState.withStatus(loadState, 5)
                2 -> LoadState.withStatus(loadState, 3)
                else -> throw NoWhenBranchMatchedException()
            }, mediatorState)
        }
    }
}

// The last kind copies paging-common's MutableCombinedLoadStateCollection.set step (internal): the
// idle states and the source states it passes on.
private val LoadState.Companion.idle get() = IDLE
private fun LoadState.Companion.withStatus(states: LoadState, defaultedMask: Int) = states.copy()

// Kinds 18 and 20 copy animation-core's Transition.addTransition and addAnimation: its private
// child-transition and animation lists under the names the kinds read.
private val SettingsHolder.observers get() = _transitions
private val SettingsHolder.subscribers get() = _animations

// Kind 25 copies foundation's BringIntoViewRequestPriorityQueue.enqueue cancellation: its private
// request list and the removal under the names the kind reads.
private val SourceHolder.handler get() = requests
/**
 * remove returns whether the request was present; kind 25 drops that Boolean.
 */
private fun MutableVector<SourceEvent>.handle(request: SourceEvent) = remove(request)

// Kind 24 copies foundation's ContextMenuArea open callback: the offset's packed value.
private val OffsetValue.value get() = packedValue

// Kinds 26 and 27 copy foundation's DraggableNode and ScrollableNode drag steps: the delta of the
// drag event, its scaled packed value, its single-axis copy and the nested scroll dispatch in the
// called form.
private val PointerEvent.position get() = delta
/**
 * Multiplies both components by factor before packing, so factor 1f returns the offset's own
 * packed value.
 */
private fun OffsetValue.Companion.scaleBy(offset: OffsetValue, factor: Float): Long = (offset * factor).packedValue
/**
 * mask 1 replaces y with value and any other mask replaces x, which keeps only one axis of the
 * offset.
 */
private fun OffsetValue.Companion.axis(mask: Int, offset: OffsetValue, value: Float): OffsetValue =
    if (mask == 1) offset.copy(y = value) else offset.copy(x = value)
/**
 * The scroll result is returned to the caller; kind 27 drops it.
 */
private fun Page2.dispatch(source: Int, offset: OffsetValue) = scrollByWithOverscroll(offset, NestedScrollSource(source))

// Kind 15 copies animation's AnimatedContent placement: the content placed at the transform's
// target z-index, in the called form.
private fun RenderTarget.draw(placeable: RenderCommand, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)

// Kind 14 copies ui-graphics' SimpleGraphicsLayerModifier placement: the content placed at the
// origin in a layer drawn by the node's private layer block.
private val LayoutSpec.value get() = layerBlock
/**
 * Used by kind 14: runs placeWithLayer at the origin inside the given placement scope, using the
 * node's layer block.
 */
private fun drawWithDefaults(scope: RenderTarget, placeable: RenderCommand, layerBlock: GraphicsLayerScope.() -> Unit) =
    with(scope) { placeable.placeWithLayer(0, 0, layerBlock = layerBlock) }
