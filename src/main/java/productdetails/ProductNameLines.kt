package productdetails

import android.text.TextUtils
import android.widget.TextView

/** The default header's name, as the details holder fits its own: longer than three lines, cut to three with an ellipsis. */
fun ProductDetailsViewHolder2.adjustNameLines(name: TextView) {
    if (name.lineCount > 3) {
        name.maxLines = 3
        name.ellipsize = TextUtils.TruncateAt.END
    }
}
