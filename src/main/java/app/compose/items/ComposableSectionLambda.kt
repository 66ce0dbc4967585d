/*
 * Forwards the eleven captured values and the incoming ComposeScope to
 * SectionLayoutContent.render, then returns Unit. Two separately normalized flag values are
 * derived from itemKey and itemType for that call. The Int argument p2 is never read.
 */
package app.compose.items

import app.flows.ComposeScope
import app.flows.ComposeUtils
import effects.ScrollEffect
import gestures.InAppSessionTimer
import gestures.Orientation
import kotlin.jvm.internal.Lambda
import layoutspec.InsetSpec
import modifiers.ModifierState
import shared.SectionLayoutContent

class ComposableSectionLambda(
    @JvmField val provider: ScopeHolder,
    @JvmField val key: DismissEvent,
    @JvmField val alignment: ModifierState,
    @JvmField val contentPadding: InsetSpec,
    @JvmField val alignment2: InAppSessionTimer,
    @JvmField val reverseLayout: Boolean,
    @JvmField val patterns: ScrollEffect,
    @JvmField val contentFactory: Float,
    @JvmField val itemProvider: Float,
    @JvmField val factory: io.intercom.android.sdk.m5.conversation.ui.components.composer.j,
    @JvmField val itemKey: Int,
    @JvmField val itemType: Int
) : Lambda<Unit>(2),
    Function2<ComposeScope, Int, Unit> {
    override fun invoke(
        p1: ComposeScope,
        p2: Int
    ): Unit {
        val flags = Orientation.Vertical

        // Only the first flag value gets its lowest bit forced on before normalizing: itemKey 4
        // becomes 5, while itemType is normalized exactly as captured.
        SectionLayoutContent.render(
            provider, key, alignment, contentPadding, alignment2, reverseLayout,
            patterns, contentFactory, itemProvider, factory, p1,
            ComposeUtils.normalizeChangedFlags(itemKey or 1), ComposeUtils.normalizeChangedFlags(itemType)
        )
        return Unit

    }
}
