package app.spans

import android.text.style.ClickableSpan
import android.view.View

// A clickable stretch of text that hands the tap to the given listener.
class ClickListenerSpan(private val listener: View.OnClickListener) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener.onClick(widget)
    }
}
