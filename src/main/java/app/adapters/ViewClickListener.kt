/*
 * Click callback that MultiTypeAdapter builds for option rows; in every mode it calls the
 * adapter's onItemClicked as a CallbackAction when one is set, and does nothing when it is null.
 */
package app.adapters

import app.callbacks.CallbackAction
import android.view.View

class ViewClickListener(
    private val adapter: MultiTypeAdapter,
    private val mode: Int
) : (View) -> Unit {

    override fun invoke(it: View) {
        when (mode) {
            0 -> {
                (adapter.onItemClicked as CallbackAction?)?.invoke()
            }
            else -> {
                (adapter.onItemClicked as CallbackAction?)?.invoke()
            }
        }
    }
}
