/*
 * A restartable composable body that calls renderContent again with the captured state, callback
 * and helper.
 */
package app.lambdas2

import app.compose.ComposeUtils
import app.lambda.DispatchLambda
import app.state.StateRef

/** Replays [ComposeUtils.renderContent] without a modifier, for the not-yet-loaded state. */
class ComposeLambda(
    @JvmField val stateRef: StateRef,
    @JvmField val onSuccess: () -> Unit,
    @JvmField val dispatchHelper: DispatchLambda,
    @JvmField val changed: Int
) : Function2<Any?, Int, Unit> {
    override fun invoke(composer: Any?, force: Int) {
        // The modifier slot gets null, and the captured flags are passed with bit 0 set.
        ComposeUtils.renderContent(stateRef, onSuccess, null, dispatchHelper, composer as androidx.compose.runtime.Composer, changed or 1)
    }
}
