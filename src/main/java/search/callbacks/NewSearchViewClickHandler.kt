/*
 * Click callback for a NewCustomSearchView that picks its action from type, fixed at construction.
 */
package search.callbacks

import android.view.View

import com.elmerio.features.store.search.views.NewCustomSearchView

import app.binding.utils.KeyboardUtils
import app.ui.binding.NewCustomSearchBinding

class NewSearchViewClickHandler(
    private val binding: NewCustomSearchBinding,
    private val searchView: NewCustomSearchView,
    private val type: Int
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // Type 0 clears the text and calls clickHandler without a null check; any other value
        // hides the keyboard, then calls qrCodeClickListener only when it is set.
        when (type) {
            0 ->
                with(binding) {
                    with(searchView) {
                        searchEditText.setText("")
                        clickHandler()
                    }
                }
            else ->
                with(this) {
                    with(binding) {
                        // The keyboard is hidden before the listener runs, so whatever the
                        // listener opens is not covered by it.
                        KeyboardUtils.hideKeyboard(searchEditText)
                        searchView.qrCodeClickListener?.invoke()
                    }
                }
        }
    }

}
