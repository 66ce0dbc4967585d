/*
 * Holds the eight arguments of one ComposeUtils.renderLayout call and replays it with whatever
 * composer invoke receives; invoke never reads its Int argument.
 */
package app.state

import app.compose.ComposeUtils
import app.content.ContentSlot
import app.lambda.DispatchLambda
import app.modifier.ModifierState

/** Replays [ComposeUtils.renderLayout] with its captured arguments. */
class RenderBlock(
    @JvmField val stateRef: StateRef,
    @JvmField val onSuccess: () -> Unit,
    @JvmField val dispatchHelper: DispatchLambda,
    @JvmField val effectHash: ModifierState?,
    @JvmField val isEnabled: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val screenLoader: ContentSlot,
    @JvmField val changed: Int
) : Function2<Any?, Int, Unit> {
    override fun invoke(composer: Any?, force: Int) {
        // The cast throws unless a Compose Composer is passed; the captured flags always go on
        // with their lowest bit set, whatever they held.
        ComposeUtils.renderLayout(
            stateRef, onSuccess, dispatchHelper, effectHash, isEnabled, onClick, screenLoader,
            composer as androidx.compose.runtime.Composer, changed or 1
        )
    }
}
