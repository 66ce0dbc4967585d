/*
 * Dispatches one two-argument call, a composer scope plus an Int of changed flags, to one of four
 * composable bodies chosen by caseIndex. Each body casts the captured value, firstArg and
 * secondArg to its own types. Cases 0 and 2 and the default case skip their work only when the
 * flags' low two bits equal 2 and canSkip() is true. Case 1 renders on every call. The default
 * case keeps a SlotAction in the composer's remembered slot, so it lasts across recompositions
 * until the slot argument changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.lambda

import app.flows.BindableStatement
import app.flows.ComposeScope
import app.compose.ComposeUtils
import app.flows.SlotMarkers as EmptyMarker
import app.dispatch6.DispatchHolder
import app.pipeline.PipelineHandler
import app.ui.lambda.ComposeLayout
import app.ui.lambda.ComposeLayoutHolder
import app.ui.lambda.CompositionLocals
import app.ui.lambda.ContentSlot
import app.ui.lambda.LocalValue
import app.ui.lambda.SlotAction
import D6.LambdaWrapper
import app.composables.ComposableBlocks as ComposeLambdas
import kotlin.jvm.internal.Lambda
import r0.RenderHelper
import v0.Renderer
import androidx.compose.ui.text.TextStyle as Content
import app.modifier.ModifierState
import app.lambda.FavoriteCountFlow as ContentRenderer
import app.lambda.FavoriteCountFlow
import app.composables.composableLambda

// Two-argument composable lambda shared by several call sites; [caseIndex] selects which body runs.
class ComposeActionLambda(
    val caseIndex: Int,
    val value: Long,
    val firstArg: Any?,
    val secondArg: Any?,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /**
     * Builds a case-1 instance with renderer as firstArg and modifierState as secondArg, the order
     * in which case 1 casts them back.
     */
    constructor(renderer: Renderer, modifierState: ModifierState, value: Long, marker: Int) : this(1, value, renderer, modifierState)

    /**
     * In every branch the first argument must be a ComposeScope and the second an Int, and
     * firstArg and secondArg must match that case's casts; any mismatch throws ClassCastException.
     */
    override fun invoke(arg1: Any?, arg2: Any?) {
        when (caseIndex) {
            0 -> { val scope = arg1 as ComposeScope
            // Because `and` binds tighter than `!=`, this is (flags and 3) != 2. Flags 2 or 6 with
            // canSkip() true skip to the group end, while flags 0, 1 or 3 always render.
            if (arg2 as Int and 3 != 2 || !(scope as BindableStatement).canSkip()) {
            ContentRenderer.render(value, this.firstArg as Content, this.secondArg as (Any?, Any?) -> Unit, scope, 0)
        } else (scope as BindableStatement).skipToGroupEnd()
            }
            1 -> { val scope = arg1 as ComposeScope
            val changed = arg2 as Int
            // There is no skip check here; rendering happens on every call, with the flags
            // computed by updateChangedFlags(1).
            RenderHelper.render(this.firstArg as Renderer, this.secondArg as ModifierState, value, scope, ComposeUtils.updateChangedFlags(1))
            }
            2 -> { val scope = arg1 as ComposeScope
            if (arg2 as Int and 3 != 2 || !(scope as BindableStatement).canSkip()) {
            // The style is read from the composition local under CompositionLocals.key, so it
            // follows the nearest provider above this point.
            val style = ((scope as BindableStatement).currentLocal(CompositionLocals.key) as LocalValue).content
            // Wraps the captured holder and three-argument lambda in a LambdaWrapper and passes it
            // to render as the content.
            val content = ComposeLambdas.composableLambda(1327513942, LambdaWrapper(18, this.firstArg as DispatchHolder, this.secondArg as (Any?, Any?, Any?) -> Unit), scope)
            FavoriteCountFlow.render(value, style, content, scope, 384)
        } else (scope as BindableStatement).skipToGroupEnd()
            }
            else -> { val scope = arg1 as ComposeScope
            val changedFlags = arg2 as Int
            val defaults = this.firstArg as ContentSlot
            if (changedFlags and 3 != 2 || !(scope as BindableStatement).canSkip()) {
            val config = ComposeLayoutHolder.defaults
            val state = ComposeLayoutHolder.createState(0L, value, scope, 13)
            val composer = scope as BindableStatement
            val changed = composer.changed(defaults)
            // Reuse the remembered action unless the slot changed or nothing was stored yet.
            var action: Any? = composer.rememberedValue()
            if (changed || action === EmptyMarker.Empty) {
                action = SlotAction(defaults, 1)
                composer.updateRememberedValue(action)
            }
            // secondArg must be a String in this case; it feeds the PipelineHandler used as the
            // layout content.
            val content = ComposeLambdas.composableLambda(521110564, PipelineHandler(secondArg as String, 9), composer)
            // The cast to () -> Unit relies on the remembered slot holding the SlotAction stored
            // above.
            ComposeLayout.layout(action as () -> Unit, null, false, null, state, null, content, composer, 805306368, 494)
        } else (scope as BindableStatement).skipToGroupEnd()
            }
        }
    }
}
