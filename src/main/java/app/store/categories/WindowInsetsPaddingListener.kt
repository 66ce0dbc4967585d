/*
 * Pads a view to clear the status bar, or removes all padding when fullscreen, and returns the
 * insets unchanged for further dispatch.
 */
package app.store.categories

import android.view.View
import android.view.WindowInsets

internal class WindowInsetsPaddingListener(
  private val isFullscreen: Boolean
) : View.OnApplyWindowInsetsListener {
  override fun onApplyWindowInsets(
    view: View,
    insets: WindowInsets
  ): WindowInsets = insets.also { windowInsets ->
    if (isFullscreen) {
      view.setPadding(0, 0, 0, 0)
    } else {
      // Only the top padding follows the status bar; for example, a top inset of 24 gives padding
      // (0, 24, 0, 0).
      windowInsets.getInsets(WindowInsets.Type.statusBars())
        .also { statusBarInsets ->
          view.setPadding(0, statusBarInsets.top, 0, 0)
        }
    }
  }
}
