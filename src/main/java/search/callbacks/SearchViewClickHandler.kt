package search.callbacks

import android.view.View

import com.elmerio.features.store.search.views.CustomSearchView

import app.binding.utils.KeyboardUtils
import app.ui.binding.CustomSearchBinding

class SearchViewClickHandler(
    private val binding: CustomSearchBinding,
    private val searchView: CustomSearchView,
    private val type: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Type 0 clears the search text and then runs clickHandler. Any other type hides the
        // keyboard before qrCodeClickListener. Either callback is skipped when null.
        when (type) {
            0 ->
                with(binding) {
                    with(searchView) {
                        searchEditText.setText("")
                        clickHandler?.invoke()
                    }
                }
            else ->
                with(binding) {
                    with(searchView) {
                        KeyboardUtils.hideKeyboard(searchEditText)
                        qrCodeClickListener?.invoke()
                    }
                }
        }
    }
}
