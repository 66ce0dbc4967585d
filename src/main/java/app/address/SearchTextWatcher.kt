/*
 * One TextWatcher serves four search fields. The index selects the behaviour, and owner, input and
 * state are cast to different types for each index, so the constructor arguments must match the
 * index or a ClassCastException follows. Index 0 acts in onTextChanged and sends a site
 * autocomplete query for each non-blank text. The other indices act in afterTextChanged,
 * debouncing either through a CountDownTimer held in a caller-owned Ref or through a coroutine
 * guarded by a shared boolean flag.
 */
package app.address

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.adapters.MultiTypeAdapter
import app.binding.utils.closeKeyboard
import app.core.TaskHandler
import brands.BrandsSearchDebounce
import com.huawei.hms.site.api.model.QueryAutocompleteRequest
import com.elmerio.features.menuTheme.addNewAddress.AddNewAddressFragment
import com.elmerio.features.store.brands.BrandsFragment
import com.elmerio.features.store.search.views.CustomSearchView
import com.elmerio.features.store.search.views.NewCustomSearchView
import com.elmerio.views.widgets.ElmerioEditText
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import search.callbacks.SearchDebounceTimer

/**
 * Shared search field watcher.
 * index 0: address autocomplete, 1: [CustomSearchView], 2: [NewCustomSearchView],
 * otherwise: brand search in [BrandsFragment].
 */
internal class SearchTextWatcher(
    private val owner: Any?,
    private val input: Any?,
    private val state: Any?,
    private val index: Int,
) : TextWatcher {

    @Suppress("UNCHECKED_CAST")
    override fun afterTextChanged(editable: Editable?) {
        when (index) {
            // Address search is handled in onTextChanged instead.
            0 -> Unit
            1 -> {
                val editText = input as ElmerioEditText?
                val timerRef = state as Ref.ObjectRef<CountDownTimer?>
                val searchView = owner as CustomSearchView
                // Text set by code raises this flag. It is cleared here so that the next user edit
                // is searched, and this change starts no timer.
                if (searchView.isProgrammaticChange) {
                    searchView.isProgrammaticChange = false
                    editText!!.closeKeyboard()
                    return
                }
                // Re-entering the same text, for example "shoe" replaced by "shoe", restarts
                // nothing.
                if (searchView._currentText != editable.toString()) {
                    searchView.onSearchStateChanged?.invoke(false)
                    searchView._currentText = editable.toString()
                    // An empty field hides the clear button, and any other text shows it.
                    searchView.binding.btnClearSearch.visibility =
                        if (editable.toString().isEmpty()) View.GONE else View.VISIBLE

                    // Restart the debounce timer for the new text
                    timerRef.element?.cancel()
                    val timer = SearchDebounceTimer(editable, searchView, 0)
                    // Keeping the timer in the shared Ref lets the next keystroke cancel it, so
                    // only text that stays unchanged for the timer's span reaches the search.
                    timerRef.element = timer
                    timer.start()
                }
            }
            // This follows index 1 but sends no search-state callback and builds the timer in mode
            // 1.
            2 -> {
                val editText = input as ElmerioEditText?
                val timerRef = state as Ref.ObjectRef<CountDownTimer?>
                val searchView = owner as NewCustomSearchView
                if (searchView.isProgrammaticChange) {
                    searchView.isProgrammaticChange = false
                    editText!!.closeKeyboard()
                } else if (searchView._currentText != editable.toString()) {
                    searchView._currentText = editable.toString()
                    searchView.binding.btnClearSearch.visibility =
                        if (editable.toString().isEmpty()) View.GONE else View.VISIBLE

                    timerRef.element?.cancel()
                    val timer = SearchDebounceTimer(editable, searchView, 1)
                    timerRef.element = timer
                    timer.start()
                }
            }
            else -> {
                val brandsFragment = state as BrandsFragment
                val lastQuery = input as Ref.ObjectRef<String?>
                val isSearching = owner as Ref.BooleanRef
                // While isSearching is true, edits are dropped rather than queued. The lastQuery
                // check keeps the same text from launching a second search.
                if (!isSearching.element && lastQuery.element != editable.toString()) {
                    lastQuery.element = editable.toString()
                    // The flag is set before launch so that keystrokes arriving while the
                    // coroutine starts are already blocked.
                    isSearching.element = true
                    brandsFragment.lifecycleScope.launch(
                        block = BrandsSearchDebounce(brandsFragment, editable, isSearching, null)
                    )
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (index) {
            else -> Unit
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (index) {
            0 -> {
                val query = s.toString()
                // Blank text such as "  " sends no request, so the list keeps its previous
                // results.
                if (query.isNotBlank()) {
                    val request = QueryAutocompleteRequest()
                    request.query = query
                    // This is the ISO code that loadLanguageSuspend passed in as input.
                    request.language = input as String
                    val adapter = state as MultiTypeAdapter
                    val fragment = owner as AddNewAddressFragment
                    val listener = TaskHandler(9, adapter, fragment)
                    // Every non-blank change sends its own request with no debounce, and the
                    // results go to the TaskHandler built from the adapter and fragment.
                    fragment.placesInitializerLazy.value.queryAutocomplete(request, listener)
                }
            }
            else -> Unit
        }
    }
}
