package app.listeners

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.models.SdkInstance

/**
 * Keeps an HTML in-app's container below the status bar: each time the window's insets reach
 * the decor view, the container's top margin takes the status bar's height. The decor view
 * then handles the insets as it would without this listener.
 */
class DecorViewListener(val engine: Any?, val container: View, val sdkInstance: SdkInstance, val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        val params = container.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null && params.topMargin != top) {
            params.topMargin = top
            container.layoutParams = params
            sdkInstance.logger.log { "InApp_9.2.1_HtmlInAppViewEngine onApplyWindowInsets() : top margin $top" }
        }
        return ViewCompat.onApplyWindowInsets(view, insets)
    }
}
