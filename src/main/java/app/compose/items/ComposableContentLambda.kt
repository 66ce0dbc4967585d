/*
 * Passes the ten captured values, the incoming ComposeScope and a flags value derived from
 * changedFlags to GridLayoutContent.render, then returns Unit. The Int argument p2 is never read,
 * so the captured changedFlags alone decide the flags on every call.
 */
package app.compose.items

import app.flows.ComposeScope
import app.flows.ComposeUtils
import effects.ScrollEffect
import gestures.InAppSessionTimer
import kotlin.jvm.internal.Lambda
import layoutspec.InsetSpec
import layoutspec.SpacingSpec
import modifiers.ModifierState
import shared.GridLayoutContent

class ComposableContentLambda(
    @JvmField val state: FontUtils,
    @JvmField val items: ModifierState,
    @JvmField val alignment: ScopeHolder,
    @JvmField val key: InsetSpec,
    @JvmField val checkbox: Float,
    @JvmField val itemKey: SpacingSpec,
    @JvmField val itemType: InAppSessionTimer,
    @JvmField val contentPadding: Boolean,
    @JvmField val contentFactory: ScrollEffect,
    @JvmField val itemProvider: io.intercom.android.sdk.m5.conversation.ui.components.composer.j,
    private val changedFlags: Int
) : Lambda<Unit>(2),
    Function2<ComposeScope, Int, Unit> {
    override fun invoke(
        p1: ComposeScope,
        p2: Int
    ): Unit {
        // The lowest bit is forced on before normalizing: changedFlags 0 becomes 1, and 6 becomes
        // 7, while an odd value such as 5 is left as is.
        val flags = ComposeUtils.normalizeChangedFlags(changedFlags or 1)
        GridLayoutContent.render(
            state,
            items,
            alignment,
            key,
            checkbox,
            itemKey,
            itemType,
            contentPadding,
            contentFactory,
            itemProvider,
            p1,
            flags
        )

        return Unit

    }
}
