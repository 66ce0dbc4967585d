package tasks

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.util4.ActionClickSpan
import com.elmerio.models.LanguageWords

/**
 * Posted once an option label has been laid out under its line limit (kind 4, the order options'
 * label): when the label runs past its last allowed line, it is cut there and followed by the
 * "more" word, whose tap runs [onMoreClick].
 */
class CardSyncTask(
    private val textView: TextView,
    private val text: String?,
    private val languageWords: LanguageWords,
    private val onMoreClick: Function0<*>,
    private val context: Context,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val text = text ?: return
        val layout = textView.layout ?: return
        val lastLine = textView.maxLines - 1
        if (lastLine < 0 || layout.lineCount <= lastLine) return
        // Nothing is cut while the whole label fits in the allowed lines.
        if (layout.getLineEnd(lastLine) >= text.length && layout.getEllipsisCount(lastLine) == 0) return
        val more = languageWords.common.titles["more"] ?: return
        val keep = (layout.getLineEnd(lastLine) - more.length - 4).coerceIn(0, text.length)
        val builder = SpannableStringBuilder(text.substring(0, keep).trimEnd()).append("... ")
        val start = builder.length
        builder.append(more)
        builder.setSpan(ActionClickSpan({ onMoreClick.invoke() }, context), start, builder.length, 0)
        textView.text = builder
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
