/*
 * Builds the log texts for an InboxFragment's lifecycle and message callbacks. Each instance is
 * fixed to one text by `kind` and passed where a `() -> Any` is expected, so the text is assembled
 * on each call, not when the instance is made.
 */
package inbox.logging

import app.text.TextBuilders
import com.moengage.inbox.ui.view.InboxFragment

class InboxLogMessages(
    private val fragment: InboxFragment,
    private val kind: Int,
) : () -> Any {
    /**
     * Kinds 0 to 8 each pick one text; any other value, negative included, falls to the last
     * onStop text.
     */
    override fun invoke(): Any = when (kind) {
        0 -> TextBuilders.appendTwoStrings(StringBuilder(), fragment.t, " onCreate() : ")
        1 -> TextBuilders.appendTwoStrings(StringBuilder(), fragment.t, " onCreateView() : ")
        2 -> TextBuilders.appendTwoStrings(StringBuilder(), fragment.t, " onCreateView(): ")
        3 -> TextBuilders.appendTwoStrings(StringBuilder(), fragment.t, " onDestroyView() : ")
        4 -> TextBuilders.appendTwoStrings(StringBuilder(), fragment.t, " onMessagesReceived(): List is empty, no messages to show.")
        5 -> TextBuilders.appendTwoStrings(StringBuilder(), fragment.t, " onMessagesReceived() : ")
        6 -> TextBuilders.appendTwoStrings(StringBuilder(), fragment.t, " onStart() : ")
        7 -> TextBuilders.appendTwoStrings(StringBuilder(), fragment.t, " onStart(): ")
        8 -> TextBuilders.appendTwoStrings(StringBuilder(), fragment.t, " onStop() : ")
        else -> TextBuilders.appendTwoStrings(StringBuilder(), fragment.t, " onStop(): ")
    }
}
