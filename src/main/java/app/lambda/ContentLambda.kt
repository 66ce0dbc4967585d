/*
 * ContentLambda is one two-argument function object that does a different job depending on the
 * mode it was built with. Each branch casts the stored first, second and third values to the types
 * it needs and emits composable content into the scope given as arg1, with arg2 as the changed
 * flags. Modes 0, 3, 4 and the else branch hand off to another renderer. Modes 1, 5 and 6 build
 * layout nodes inline, each node going through start, create or reuse, property setters, children
 * and end(true). Mode 2 guards a locals provider with shouldRun. The stored values must match the
 * mode, or the cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.lambda

import app.composables.ComposableBlock
import app.composables.ComposableBlocks
import app.errors.LayoutErrors
import app.flows.ComposeScope
import app.flows.ComposeScopeImpl
import app.compose.ComposeUtils
import app.flows.ValueState
import app.graphics.ImageSource
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.ColumnContentScope
import app.layout.ColumnPolicies
import app.layout.LayoutInsets
import app.layout.SizeMode
import app.material.DrawContentLambda
import app.material.FieldDefaults
import app.material.FieldSizes
import app.material.InsetDefaults
import app.material.SheetContent
import app.material.SheetModel
import app.material.SlotLambda
import app.material.TextStyles
import app.material.ThemeColors
import app.model.ScreenModel
import app.modifiers.ScrollModifiers
import app.node.UiNode
import app.platform.CommonLocals
import app.platform.UriOpener
import app.resources.ResourceIds
import app.scroll.ScrollPosition
import app.ui.Alignments
import app.ui.EmptyModifier
import app.ui.ModifierMaterializer
import app.ui.UiModifier
import app.util.ComposeHelpers
import app.widgets.IconViews
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.layoutId

/**
 * The arity 2 passed to Lambda matches invoke(arg1, arg2). The changed parameter is accepted but
 * never stored, so two instances that differ only in it behave the same.
 */
class ContentLambda(
    first: Any?,
    second: Any?,
    third: Function<*>?,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    mode: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * mode selects the branch in invoke. Any value outside 0 through 6, including negatives, goes
     * to the else branch and renders sheet content.
     */
    @JvmField val mode: Int = mode
    @JvmField val first: Any? = first
    @JvmField val second: Any? = second
    /**
     * third is typed as Function<*> so it can hold both the two-parameter lambdas and the
     * three-parameter lambdas that the branches cast it to.
     */
    @JvmField val third: Function<*>? = third

    /**
     * This secondary constructor passes 0 for the unused changed parameter and narrows third to a
     * two-parameter function at the call site.
     */
    constructor(first: Any?, second: Any?, third: Function2<*, *, *>?, mode: Int) :
        this(first, second, third, 0, mode)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // These four lookups run on every call, before the mode is checked, even in branches that
        // never use them.
        val boxAlignment = Alignments.boxAlignment
        val emptyModifier = EmptyModifier.instance
        val columnScope = ColumnContentScope.instance
        val columnAlignment = Alignments.columnAlignment
        // The mode picks which composable content this lambda emits.
        when (mode) {
            0 -> {
                // arg2 is converted but the result is dropped. The renderer gets a fixed value
                // from changedFlags instead of the caller's flags.
                val s = arg1 as ComposeScope
                (arg2 as Number).toInt()
                FavoriteCountFlow.render(
                    first as ScreenModel,
                    second as Function1<*, *>,
                    third as Function0<*>,
                    s,
                    ComposeUtils.changedFlags(1),
                )
                return Unit
            }
            1 -> {
                val s = arg1 as ComposeScope
                // Example: with arg2 = 2, (2 and 3) == 2, so if the scope reports it is skipping,
                // the whole group is skipped and the node is not touched. Low bits of 0, 1 or 3
                // fall through and rebuild the container.
                if (((arg2 as Number).toInt() and 3) == 2 && (s as ComposeScopeImpl).isSkipping()) {
                    s.skipToGroupEnd()
                } else {
                    // layoutId tags this container as "Container" so an enclosing layout can find
                    // it by id.
                    val modifier = emptyModifier.layoutId("Container")
                    // The draw lambda gets a property reference, not the current value, so the
                    // value is read when drawing happens.
                    val valueRef = (first as ValueState<*>)::value
                    val insets = second as LayoutInsets
                    val fieldSize = FieldDefaults.size
                    val drawn = modifier.drawWithContent(DrawContentLambda(6, valueRef, insets))
                    val content = third as Function2<Any?, Any?, Any?>
                    val policy = BoxPolicies.measurePolicy(boxAlignment, true)
                    // The key hash, the current locals and the materialized modifier are captured
                    // before startReusableNode, so they reflect the scope as it is outside the new
                    // node.
                    val keyHash = ComposeUtils.keyHash(s)
                    val impl = s as ComposeScopeImpl
                    val locals = impl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(s, drawn)
                    val factory = UiNode.Companion.constructor
                    // The order here matters. First start the node. Then create it when inserting,
                    // or reuse the existing one on recomposition. Then set the measure policy,
                    // locals, key hash and modifier, emit the children, and close with end(true).
                    // Changing this order would desynchronize the node tree.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeUtils.setProperty(s, policy, UiNode.Companion.setMeasurePolicy)
                    ComposeUtils.setProperty(s, locals, UiNode.Companion.setLocals)
                    val setKeyHash = UiNode.Companion.setKeyHash
                    // The key hash setter runs only when inserting or when the remembered hash
                    // differs, so recomposing with an unchanged hash does not update the node.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeUtils.setProperty(s, materialized, UiNode.Companion.setModifier)
                    // content is invoked between the node's setup and end(true), so whatever it
                    // emits becomes a child of this container.
                    content.invoke(s, 0)
                    impl.end(true)
                }
                return Unit
            }
            2 -> {
                val s = arg1 as ComposeScope
                val changed = (arg2 as Number).toInt()
                // z is true unless the low two bits equal 2. shouldRun gets the lowest bit and z,
                // and when it returns false the group is skipped without providing locals.
                val z = (changed and 3) != 2
                val impl = s as ComposeScopeImpl
                if (impl.shouldRun(changed and 1, z)) {
                    // This branch requires an AndroidComposeView, while mode 3 accepts any Owner
                    // for the same provider.
                    CommonLocals.provide(
                        first as AndroidComposeView,
                        second as UriOpener,
                        third as Function2<*, *, *>,
                        impl,
                        0,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val s = arg1 as ComposeScope
                (arg2 as Number).toInt()
                // This is the same provider call as mode 2, but with no skip check and with fixed
                // flags from changedFlags.
                CommonLocals.provide(
                    first as Owner,
                    second as UriOpener,
                    third as Function2<*, *, *>,
                    s,
                    ComposeUtils.changedFlags(1),
                )
                return Unit
            }
            4 -> {
                val s = arg1 as ComposeScope
                (arg2 as Number).toInt()
                IconViews.render(
                    first as UiModifier,
                    second as ImageSource,
                    third as ComposableBlock,
                    s,
                    ComposeUtils.changedFlags(385),
                )
                return Unit
            }
            5 -> {
                val s = arg1 as ComposeScope
                if (((arg2 as Number).toInt() and 3) == 2 && (s as ComposeScopeImpl).isSkipping()) {
                    s.skipToGroupEnd()
                } else {
                    // Mode 5 builds a column with two children. The first is a weighted box
                    // holding the header. The second is an aligned, padded box holding the panel.
                    // The three end(true) calls close them innermost first.
                    val middle = Arrangements.middle
                    val header = first as ComposableBlock
                    val content = second as Function2<*, *, *>
                    val body = third as ComposableBlock
                    val columnPolicy = ColumnPolicies.measurePolicy(middle, columnAlignment, s, 6)
                    val keyHash = ComposeUtils.keyHash(s)
                    val impl = s as ComposeScopeImpl
                    val locals = impl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(s, emptyModifier)
                    val factory = UiNode.Companion.constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = UiNode.Companion.setMeasurePolicy
                    ComposeUtils.setProperty(s, columnPolicy, setMeasurePolicy)
                    val setLocals = UiNode.Companion.setLocals
                    ComposeUtils.setProperty(s, locals, setLocals)
                    val setKeyHash = UiNode.Companion.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = UiNode.Companion.setModifier
                    ComposeUtils.setProperty(s, materialized, setModifier)
                    // Weight check kept from the inlined weight modifier.
                    if (!(1.0f > 0.0)) {
                        LayoutErrors.illegalArgument("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill set to false gives the header box the column's
                    // remaining height but lets it measure smaller than that.
                    val element = LayoutWeightElement(1.0f, false)
                    val boxPolicy = BoxPolicies.measurePolicy(boxAlignment, false)
                    // Each nested node computes its own key hash, locals and modifier while the
                    // column is still open, so these values belong to the child, not the column.
                    val boxKeyHash = ComposeUtils.keyHash(s)
                    val boxLocals = impl.currentLocals()
                    val boxModifier = ModifierMaterializer.materialize(s, element)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeUtils.setProperty(s, boxPolicy, setMeasurePolicy)
                    ComposeUtils.setProperty(s, boxLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        ComposeHelpers.applyKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    ComposeUtils.setProperty(s, boxModifier, setModifier)
                    // The header receives columnScope so it can use column-specific modifiers.
                    header.invoke(columnScope, s, 6)
                    // This closes only the weighted box. The column stays open for the overlay
                    // child.
                    impl.end(true)
                    // The overlay modifier aligns the box within the column using
                    // overlayAlignment, then passes the result to padding with
                    // InsetDefaults.content.
                    val overlay = padding(
                        columnScope.align(emptyModifier, Alignments.overlayAlignment),
                        InsetDefaults.content,
                    )
                    val overlayPolicy = BoxPolicies.measurePolicy(boxAlignment, false)
                    val overlayKeyHash = ComposeUtils.keyHash(s)
                    val overlayLocals = impl.currentLocals()
                    val overlayModifier = ModifierMaterializer.materialize(s, overlay)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeUtils.setProperty(s, overlayPolicy, setMeasurePolicy)
                    ComposeUtils.setProperty(s, overlayLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != overlayKeyHash) {
                        ComposeHelpers.applyKeyHash(overlayKeyHash, impl, overlayKeyHash, setKeyHash)
                    }
                    ComposeUtils.setProperty(s, overlayModifier, setModifier)
                    val resourceBase = ResourceIds.base
                    // The panel gets a theme color and text style resolved from the scope. It also
                    // gets a remembered slot that wraps content and body in SlotLambda mode 3, so
                    // both are composed inside the panel.
                    FavoriteCountFlow.renderPanel(
                        ThemeColors.resolve(s, 26),
                        TextStyles.resolve(s, 10),
                        ComposableBlocks.remember(642347978, SlotLambda(content, body, 3), s),
                        s,
                        384,
                    )
                    // The first end(true) closes the overlay box and the second closes the column
                    // opened at the start. Removing either one leaves a group unbalanced.
                    impl.end(true)
                    impl.end(true)
                }
                return Unit
            }
            6 -> {
                val s = arg1 as ComposeScope
                if (((arg2 as Number).toInt() and 3) == 2 && (s as ComposeScopeImpl).isSkipping()) {
                    s.skipToGroupEnd()
                } else {
                    // The caller's modifier gets a zero minimum width and a minimum height of
                    // FieldSizes.minHeight.
                    val heightModifier = defaultMinSize(
                        first as UiModifier,
                        0.0f,
                        FieldSizes.minHeight,
                        1,
                    )
                    val sizeMode = SizeMode.Min
                    // The width modifier is applied before vertical scrolling is added, so the
                    // size constraints sit outside the scroll and the scroll works within them.
                    val scrolled = ScrollModifiers.vertical(
                        heightModifier.width(sizeMode),
                        second as ScrollPosition,
                        14,
                    )
                    val block = third as ComposableBlock
                    // The column stacks children from the top with columnAlignment and follows the
                    // same node sequence as mode 1.
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, columnAlignment, s, 0)
                    val keyHash = ComposeUtils.keyHash(s)
                    val impl = s as ComposeScopeImpl
                    val locals = impl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(s, scrolled)
                    val factory = UiNode.Companion.constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeUtils.setProperty(s, columnPolicy, UiNode.Companion.setMeasurePolicy)
                    ComposeUtils.setProperty(s, locals, UiNode.Companion.setLocals)
                    val setKeyHash = UiNode.Companion.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeUtils.setProperty(s, materialized, UiNode.Companion.setModifier)
                    // block receives columnScope, so its children are laid out by the scrolling
                    // column.
                    block.invoke(columnScope, s, 6)
                    impl.end(true)
                }
                return Unit
            }
            else -> {
                val s = arg1 as ComposeScope
                (arg2 as Number).toInt()
                // The fallback branch renders sheet content from a SheetModel. It forwards a fixed
                // flag value and ignores the caller's flags.
                SheetContent.render(
                    first as SheetModel,
                    second as UiModifier,
                    third as Function3<*, *, *, *>,
                    s,
                    ComposeUtils.changedFlags(385),
                )
                return Unit
            }
        }
    }
}
