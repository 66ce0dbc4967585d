/*
 * Handles focus changes on an in-app widget view, taking the context, SDK instance and config from
 * the holder's builder metadata. Gaining focus calls ViewUtils.onViewFocused with both the changed
 * view and the view this listener was built for. Every change, gained or lost, then applies the
 * focus style, and any exception is logged rather than thrown.
 */
package app.widget

import android.view.View
import app.inapp.InAppWidget
import app.sdk.util.ViewUtils

internal class FocusChangeListener(
    private val holder: WidgetViewFactory,
    private val focusView: View,
    private val focusSettings: InAppWidget,
) : View.OnFocusChangeListener {
    override fun onFocusChange(
        focusChangedView: View,
        hasFocus: Boolean,
    ) {
        val context = holder.builderMeta.context
        val sdkInstance = holder.builderMeta.sdkInstance
        try {
            sdkInstance.logger
                .log {
                    "${holder.tag} onFocusChange() : hasFocus: $hasFocus"
                }

            if (hasFocus) {
                ViewUtils.onViewFocused(
                    holder.builderMeta.config,
                    context,
                    focusChangedView,
                    focusView,
                    sdkInstance
                )
            }

            ViewUtils.applyFocusStyle(sdkInstance, focusChangedView, focusSettings, hasFocus)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "${holder.tag} onFocusChange() : "
            }
        }
    }
}
