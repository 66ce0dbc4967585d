package search.callbacks

import android.os.CountDownTimer
import android.text.Editable
import com.elmerio.features.store.search.views.CustomSearchView

/**
 * The search fields' debounce: the typed text is handed on once no key came for 600 ms. Kind 0 is
 * [CustomSearchView], whose onTextChanged gets the text; kind 1 is NewCustomSearchView, which holds
 * no typed-text callback.
 */
class SearchDebounceTimer(
    private val text: Editable?,
    private val searchView: Any,
    private val kind: Int,
) : CountDownTimer(600L, 600L) {
    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() {
        when (kind) {
            0 -> (searchView as CustomSearchView).onTextChanged?.invoke(text.toString())
            else -> Unit
        }
    }
}
