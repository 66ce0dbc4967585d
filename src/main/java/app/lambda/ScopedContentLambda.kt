/*
 * ScopedContentLambda is a three-argument composable that wraps the incoming modifier in a
 * graphics layer driven by state and emits a single box node with that modifier. Inside the box,
 * it provides color and textStyle around content. The layer block is stored as a remembered value
 * and rebuilt only when state changes or nothing has been remembered yet. Node emission follows
 * the fixed sequence: start, create or reuse, set the policy, locals, key hash and modifier, emit
 * the children, then endGroup.
 */
package app.lambda

import app.flows.SlotMarkers as ComposeMarkers
import app.flows.ComposeScope
import app.flows.ComposeScopeImpl
import app.flows.ComposeUtils
import androidx.compose.runtime.State
import app.layout.BoxPolicies
import app.updates.Updaters
import androidx.compose.ui.text.TextStyle as TextAppearance
import app.modifier.LayoutAlignments
import app.modifier.ModifierFactory as ModifierMaterializer
import app.modifier.ModifierState as UiModifier
import androidx.compose.ui.graphics.graphicsLayer
import app.util.ComposeHelpers
import kotlin.jvm.internal.Lambda
import app.util.LibraryCalls.callStatic

class ScopedContentLambda(
    state: State<*>,
    color: Long,
    textStyle: TextAppearance,
    content: Function2<*, *, *>,
) : Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {

    @JvmField val state: State<*> = state
    @JvmField val color: Long = color
    @JvmField val textStyle: TextAppearance = textStyle
    @JvmField val content: Function2<*, *, *> = content

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val modifier = arg1 as UiModifier
        val s = arg2 as ComposeScope
        val n = (arg3 as Number).toInt()
        // When bits 2 and 4 of n are clear, the modifier's change status is added. Example: n = 0
        // gives 4 if the modifier changed and 2 if not. n = 16 with an unchanged modifier gives
        // 18, and 18 and 0x13 equals 18, so the second shouldExecute argument becomes false.
        val flags = if ((n and 6) == 0) n or (if ((s as ComposeScopeImpl).changed(modifier)) 4 else 2) else n
        if (!(s as ComposeScopeImpl).shouldExecute(flags and 1, (flags and 0x13) != 18)) {
            s.skipToGroupEnd()
        } else {
            val impl = s as ComposeScopeImpl
            val state = this.state
            val stateChanged = impl.changed(state)
            var layerBlock = impl.rememberedValue()
            // Rebuild the graphics layer block whenever the state changes.
            if (stateChanged || layerBlock === ComposeMarkers.Empty) {
                // The new block captures state with mode 0 and replaces the remembered value, so
                // later calls reuse it until state changes.
                layerBlock = LayerPropertyLambda(state, 0)
                impl.updateRememberedValue(layerBlock)
            }
            // The cast is needed because the remembered value is untyped.
            val layered = modifier.graphicsLayer(layerBlock as androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)
            val policy = BoxPolicies.measurePolicy(LayoutAlignments.Start, false)
            val keyHash = impl.compositeKeyHash.hashCode()
            val locals = impl.slotTable()
            val materialized = ModifierMaterializer.compose(impl, layered)
            val factory = Updaters.nodeFactory
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeUtils.setUpdate(impl, policy, Updaters.measurePolicyUpdater)
            ComposeUtils.setUpdate(impl, locals, Updaters.localsUpdater)
            val setKeyHash = Updaters.keyHashUpdater
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposeHelpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            ComposeUtils.setUpdate(impl, materialized, Updaters.modifierUpdater)
            // The styled content is emitted inside the box node, before endGroup(true) closes it.
            callStatic("androidx.compose.material3.internal.ProvideContentColorTextStyleKt", "ProvideContentColorTextStyle-3J-VO9M", color, textStyle, content, impl, 0)
            // endGroup(true) closes the box node that startNode opened, after the styled content
            // has been emitted as its child.
            impl.endGroup(true)
        }
        return Unit
    }
}
