package app.survey.ui

import android.view.View
import coil.compose.AsyncImagePainter.State.Success
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile

/**
 * The index chosen at construction decides how the argument is cast and which routine runs. Any
 * index above 5 falls to the else branch.
 */
class CallbackDispatcher(val index: Int, val action: () -> Unit) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            // Cases 0, 2 and 3 only check that the argument is a View, then run action and return
            // Unit.
            0 -> {
                p1 as View
                action()
                Unit
            }
            1 -> {
                // Returns whatever action returns.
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
            4 -> {
                io.intercom.android.sdk.m5.home.ui.header.a(action, p1 as Success)
            }
            5 -> {
                io.intercom.android.sdk.survey.ui.questiontype.choice.b(p1 as String, action)
            }
            else -> {
                io.intercom.android.sdk.survey.ui.questiontype.files.a(action, p1 as IntercomPreviewFile)
            }
        }
    }
}
