/*
 * Lets implementers handle insets as onApplyInsets; the Material callback passes its arguments
 * straight to it.
 */
package app.material

import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.internal.ViewUtils

/** Material's insets listener under the name its implementations override (onApplyInsets). */
interface NotificationLogAction : ViewUtils.OnApplyWindowInsetsListener {
    fun onApplyInsets(view: View, insets: WindowInsetsCompat, padding: ViewUtils.RelativePadding): WindowInsetsCompat

    /**
     * Returns what onApplyInsets returns, so each implementation decides which insets pass on.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, padding: ViewUtils.RelativePadding): WindowInsetsCompat =
        onApplyInsets(view, insets, padding)
}
