package common

import android.os.SystemClock
import android.view.View

/** Runs the action on a click, ignoring clicks that follow the last handled one within 500 ms. */
fun View.setDebounceOnClickListener(action: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= 500L) {
            lastClickTime = now
            action(view)
        }
    }
}

/** The icon-font glyph of a code point, e.g. 61444 (0xF004). */
fun getFaIcon(codePoint: Int): String = String(Character.toChars(codePoint))

/** Shows the view with an animation: kind 1 fades it in from transparent. */
fun View.animateView(kind: Int) {
    visibility = View.VISIBLE
    if (kind == 1) {
        alpha = 0f
        animate().alpha(1f).setDuration(300L).start()
    }
}
