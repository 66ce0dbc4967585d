package viewcompat

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Posted to a focused view to show the soft keyboard for it.
 */
class ShowImeRunnable(private val view: View, private val flags: Int) : Runnable {
    override fun run() {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, flags)
    }
}
