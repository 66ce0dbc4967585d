/*
 * Key listener for a search field that starts a search when Enter is pressed, for either of two
 * search view classes chosen by type.
 */
package search.callbacks

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import com.elmerio.features.store.search.views.CustomSearchView
import com.elmerio.features.store.search.views.NewCustomSearchView
import com.elmerio.views.widgets.ElmerioEditText

import app.binding.utils.KeyboardUtils

class SearchKeyListener(
    private val editText: ElmerioEditText,
    private val layout: ViewGroup,
    private val type: Int
) : View.OnKeyListener {
    /**
     * type 0 casts layout to CustomSearchView, any other value to NewCustomSearchView, so a layout
     * of the wrong class throws ClassCastException on the first key event.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean =
        when (type) {
            0 ->
                with(this) {
                    with(layout as CustomSearchView) {
                        // Only the Enter key-down is handled; the matching key-up and every other
                        // key return false and go on to default handling.
                        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                            KeyboardUtils.hideKeyboard(editText)
                            // Searches need at least 3 characters: "ab" hides the keyboard and
                            // still consumes Enter, but runs no search, while "abc" searches.
                            if (3 <= editText.text.toString().length) {
                                // This variant passes the text to a nullable callback and skips
                                // the search if none is set.
                                searchSession?.invoke(editText.text.toString())
                            }
                            return@onKey true
                        }
                        return@onKey false
                    }
                }
            else ->
                with(this) {
                    with(layout as NewCustomSearchView) {
                        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                            KeyboardUtils.hideKeyboard(editText)
                            if (3 <= editText.text.toString().length) {
                                // This variant takes no text argument.
                                searchSession()
                            }
                            return@onKey true
                        }
                        return@onKey false
                    }
                }
        }

}
