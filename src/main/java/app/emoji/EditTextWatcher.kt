/*
 * A text watcher that, on each edit, runs EmojiCompat over just the newly inserted range of the
 * field's spannable text; the before and after hooks do nothing.
 */
package app.emoji

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText
import androidx.emoji2.text.EmojiCompat

/** Replaces the emoji typed into [editText] once EmojiCompat has loaded. */
class EditTextWatcher(private val editText: EditText) : TextWatcher {

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
        // Layout previews and an unconfigured EmojiCompat skip all processing.
        if (editText.isInEditMode || !EmojiCompat.isConfigured()) return
        // Only added text is processed.
        if (before <= after && text is Spannable) {
            val compat = EmojiCompat.get()
            if (compat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
                // Int.MAX_VALUE leaves the emoji count unbounded; e.g. pasting 3 chars at index 5
                // gives before 0 and after 3, so the range 5 to 8 is processed.
                compat.process(text, start, start + after, Int.MAX_VALUE, EmojiCompat.REPLACE_STRATEGY_DEFAULT)
            }
        }
    }

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}
}
