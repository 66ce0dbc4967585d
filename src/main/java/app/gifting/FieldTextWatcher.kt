/*
 * Serves several unrelated text inputs with one watcher, where kind picks both the target type and
 * the reaction. Kinds 0 to 4 react in afterTextChanged: a 140 counter label, email and phone
 * validity callbacks, an adapter filter, and a hex colour field. Kind 5 and kinds above 6 react in
 * onTextChanged: country search or an AutoSizeHelper refresh. beforeTextChanged does nothing for
 * any kind. Each target is cast on use, so a wrong pairing fails only when text changes.
 */
package app.gifting

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.scope.AdapterFilter
import app.ui.binding.FragmentColorPickerBinding
import app.ui.binding.GiftingStepBindingBase as StepperSheetBinding
import autosize.AutoSizeHelper
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.views.EmailView
import com.elmerio.views.PhoneNumberView
import countrypicker.CountryAdapter
import countrypicker.clearQueryButton
import countrypicker.filterCountries
import countrypicker.filteredCountries
import countrypicker.noResultView
import java.util.Locale

class FieldTextWatcher(val target: Any, val kind: Int) :
    TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                s?.let {
                    (target as StepperSheetBinding).giftSection.counter.text = "${it.toString().length}/140"
                }
            }
            1 -> {
                val view = target as EmailView
                val text = s?.toString() ?: ""
                // lastText stops a repeat callback when the text has not actually changed. The
                // second argument is true only for an empty field.
                if (text != view.lastText) {
                    view.doAfterTextChanged?.invoke(view.isValid(), s != null && s.length == 0)
                    view.lastText = text
                }
            }
            2 -> {
                val view = target as PhoneNumberView
                val text = s?.toString() ?: ""
                if (text != view.lastText) {
                    // Validity comes from the country picker's full-number check rather than from
                    // the view itself.
                    view.doAfterTextChanged?.invoke(view.countryPicker.isValidFullNumber, s != null && s.length == 0)
                    view.lastText = text
                }
            }
            3 -> (target as BranchesSheetFragment).scopesAdapter?.let { adapter ->
                AdapterFilter(adapter).filter(s.toString())
            }
            4 -> {
                val string1 = s.toString()
                // If the text holds any character other than an ASCII letter or digit, only the
                // last character is removed; "ff0#" becomes "ff0". Editing s here fires the
                // watcher again with the shorter text.
                if (!string1.matches("[a-zA-Z0-9]+".toRegex()) && s != null && s.isNotEmpty()) {
                    s.delete(s.length - 1, s.length)
                }
                // "ff8800" becomes "#ff8800". parseColor throws on text it cannot read, such as
                // "#ff8", and the catch turns that into no selection.
                val hexColor = "#$s"
                var isValidColor: Boolean
                try {
                    Color.parseColor(hexColor)
                    isValidColor = true
                } catch (e: Exception) {
                    isValidColor = false
                }
                if (isValidColor) {
                    (target as FragmentColorPickerBinding).colorPicker.selectByHsvColor(Color.parseColor(hexColor))
                }
            }
            else -> {}
        }
    }

    override fun beforeTextChanged(
        p0: CharSequence?,
        index: Int,
        count: Int,
        after: Int
    ) {
        when (kind) {
            6, 5, 4, 3, 2, 1, 0 -> return
            else -> return
        }
    }

    override fun onTextChanged(
        p0: CharSequence?,
        index: Int,
        count: Int,
        after: Int
    ) {
        when (kind) {
            6, 4, 3, 2, 1, 0 -> return
            // Lowercases with the default locale and drops one leading '+', so "+44" filters with
            // "44".
            5 -> {
                // Filters the country list by the typed query, ignoring a leading '+'
                val adapter = target as CountryAdapter
                val clearButton = adapter.clearQueryButton
                val query = p0.toString()
                val noResultView = adapter.noResultView
                // Hidden first on every change, so the no-result view stays visible only while the
                // current query matches nothing.
                noResultView.visibility = View.GONE
                val lowerQuery = query.lowercase(Locale.getDefault())
                adapter.filteredCountries = adapter.filterCountries(
                    if (lowerQuery.isNotEmpty() && lowerQuery[0] == '+') lowerQuery.substring(1) else lowerQuery
                )
                if (adapter.filteredCountries.size == 0) {
                    noResultView.visibility = View.VISIBLE
                }
                adapter.notifyDataSetChanged()
                // A query made only of spaces counts as empty and hides the clear button.
                if (p0.toString().trim() == "") {
                    clearButton.visibility = View.GONE
                } else {
                    clearButton.visibility = View.VISIBLE
                }
            }
            else -> (target as AutoSizeHelper).refresh()
        }
    }


}
