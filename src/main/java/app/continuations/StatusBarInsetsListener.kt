/*
 * Paints the view with the given colour and pads its top by the status-bar inset, for example 63
 * px of padding for a 63 px bar. The insets are returned unconsumed.
 */
package app.continuations

import android.graphics.Insets
import android.view.View
import android.view.WindowInsets

class StatusBarInsetsListener(
    val statusBarColor: Int
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val statusBarInsets: Insets = insets.getInsets(WindowInsets.Type.statusBars())
        val navigationBarInsets = insets.getInsets(WindowInsets.Type.navigationBars())
        view.setBackgroundColor(statusBarColor)
        view.setPadding(0, statusBarInsets.top, 0, 0)
        return insets
    }
}
