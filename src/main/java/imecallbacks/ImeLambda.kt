/*
 * Keeps stylus handwriting tied to a text field's input. While this suspend lambda runs, each
 * value the adapter's trigger flow emits starts stylus handwriting on the input method manager.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package imecallbacks

import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.InputMethodManager
import kotlin.coroutines.Continuation

/** Starts stylus handwriting on the input method manager each time the adapter's trigger fires. */
internal class ImeLambda(
    private val adapter: AndroidLegacyPlatformTextInputServiceAdapter,
    private val inputMethodManager: InputMethodManager,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        // With no trigger flow, the safe call skips collecting and the lambda returns at once.
        // Otherwise collect suspends for as long as the flow keeps running.
        adapter.stylusHandwritingTrigger?.collect { inputMethodManager.startStylusHandwriting() }
        return Unit
    }
}
