package app.util4

import android.os.SystemClock
import android.view.View

/** Runs [action] on a click, ignoring further clicks for [debounceTime] ms after one that ran. */
fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= debounceTime) {
            lastClickTime = now
            action()
        }
    }
}
