/*
 * Holds the arguments of one ComposeUtils.renderContent call so it can run again later with a
 * given composer; invoke never reads its Int argument.
 */
package app.state

import app.compose.ComposeUtils
import app.lambda.DispatchLambda
import app.modifier.ModifierState

/** Replays [ComposeUtils.renderContent] with its captured arguments. */
class ContentLambda(
    @JvmField val stateRef: StateRef,
    @JvmField val onSuccess: () -> Unit,
    @JvmField val modifier: ModifierState?,
    @JvmField val dispatchHelper: DispatchLambda,
    @JvmField val changed: Int
) : Function2<Any?, Int, Unit> {
    override fun invoke(composer: Any?, force: Int) {
        // Every replay passes the captured flags with their lowest bit set, and throws if the
        // composer is not a Compose Composer.
        ComposeUtils.renderContent(stateRef, onSuccess, modifier, dispatchHelper, composer as androidx.compose.runtime.Composer, changed or 1)
    }
}
