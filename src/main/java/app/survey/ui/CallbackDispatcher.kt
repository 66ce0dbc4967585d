/*
 * Adapts a zero-argument action to a one-argument callback, with index choosing how the argument
 * is checked. Every case runs action once.
 */
package app.survey.ui

import android.view.View
import coil.compose.AsyncImagePainter.State.Success
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile

class CallbackDispatcher(val index: Int, val action: () -> Unit) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // A wrong argument type makes the cast throw ClassCastException before action runs. In
        // cases 0 and 2 to 6 the result is always Unit.
        return when (index) {
            0 -> {
                p1 as View
                action()
                Unit
            }
            1 -> {
                // Case 1 skips any argument check and returns whatever action returns.
                action()
            }
            2 -> {
                p1 as View
                action()
                Unit
            }
            3 -> {
                p1 as View
                action()
                Unit
            }
            // Cases 4 to 6 do what Intercom's own (private) header-backdrop, other-option and
            // file-action-sheet lambdas do: check the argument, run action and return Unit.
            4 -> {
                p1 as Success
                action()
                Unit
            }
            5 -> {
                p1 as String
                action()
                Unit
            }
            else -> {
                p1 as IntercomPreviewFile
                action()
                Unit
            }
        }
    }
}
