package app.lambda

import app.flows.ComposeMarkers
import androidx.compose.runtime.Composer as ComposeScope
import app.flows.ComposeScopeImpl
import app.compose.ComposeUtils
import app.flows.ObservedState
import app.input.FieldLayerState
import app.layout.BoxPolicies
import app.node.UiNode
import app.text.TextAppearance
import app.ui.Alignments
import app.ui.ModifierMaterializer
import app.ui.UiModifier
import app.util.ComposeHelpers
import kotlin.jvm.internal.Lambda

/**
 * Three-argument content taking a modifier, a ComposeScope and changed flags; it wraps content in
 * a box whose graphics layer follows state.
 */
class ScopedContentLambda(
    state: FieldLayerState,
    color: Long,
    textStyle: TextAppearance,
    content: Function2<*, *, *>,
) : Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {

    @JvmField val state: ObservedState = state
    @JvmField val color: Long = color
    @JvmField val textStyle: TextAppearance = textStyle
    @JvmField val content: Function2<*, *, *> = content

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val modifier = arg1 as UiModifier
        val s = arg2 as ComposeScope
        val n = (arg3 as Number).toInt()
        // When bits 2 and 4 of n are both clear, the caller left the modifier's state unknown, so
        // it is checked here: 4 if changed, else 2, e.g. n = 16 becomes 20 or 18.
        val flags = if ((n and 6) == 0) n or (if ((s as ComposeScopeImpl).changed(modifier)) 4 else 2) else n
        // Mask 0x13 keeps bits 16, 2 and 1; only 18 can skip, so flags 18 may skip while flags 20
        // (modifier changed) always run.
        if ((flags and 0x13) == 18 && (s as ComposeScopeImpl).isSkipping()) {
            s.skipToGroupEnd()
        } else {
            val impl = s as ComposeScopeImpl
            val state = this.state
            // changed(state) and rememberedValue() read consecutive slots, so they must be called
            // in this order in every composition.
            val stateChanged = impl.changed(state)
            var layerBlock = impl.rememberedValue()
            // Rebuild the graphics layer block whenever the state changes.
            if (stateChanged || layerBlock === ComposeMarkers.empty) {
                layerBlock = LayerLambda(state, 0)
                impl.updateRememberedValue(layerBlock)
            }
            val layered = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as Function1<*, *>)
            val policy = BoxPolicies.measurePolicy(Alignments.boxAlignment, false)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocals()
            val materialized = ModifierMaterializer.materialize(impl, layered)
            val factory = UiNode.Companion.constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeUtils.setProperty(impl, policy, UiNode.Companion.setMeasurePolicy)
            ComposeUtils.setProperty(impl, locals, UiNode.Companion.setLocals)
            val setKeyHash = UiNode.Companion.setKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            ComposeUtils.setProperty(impl, materialized, UiNode.Companion.setModifier)
            // The styled content is emitted inside the box node, before end(true) closes it.
            ContentStyle.provide(color, textStyle, content, impl, 0)
            impl.end(true)
        }
        return Unit
    }
}
