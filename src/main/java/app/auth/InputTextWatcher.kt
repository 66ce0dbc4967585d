/*
 * Reacts to edits in several unrelated text fields from one TextWatcher, picking its behavior by
 * the integer mode and casting owner and host to what that mode expects. Mode 2 works while the
 * text changes: it detects the phone number's country from its leading digits. It reads and writes
 * the country code picker's private state through the helpers below and keeps the last seen text
 * in owner. The other modes act after each change: they submit a four-character code, forward a
 * product option's text, or run a menu search.
 */
package app.auth

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.utils.KeyboardUtils
import app.coroutines.SwitchCallback
import app.productoptions.TextInputViewHolder
import app.ui.binding.ForceUpdateMobileNumberBinding
import app.ui.binding.SearchBaseBinding
import app.ui.binding.VerificationBinding
import com.elmerio.features.authentication.verification.VerificationFragment
import com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberSheetFragment
import com.elmerio.features.menuTheme.search.MenuSearchFragment
import com.elmerio.models.ProductOption
import com.hbb20.CCPCountry
import com.hbb20.CCPCountryGroup
import com.hbb20.CountryCodePicker as CountryPickerView
import com.hbb20.CountryCodePickerAccess
import kotlinx.coroutines.launch
import com.google.i18n.phonenumbers.PhoneNumberUtil as NumberText
import android.content.Context
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.views.PhoneNumberView
import com.elmerio.views.EmptyStateView

/**
 * Types follow mode: 0 takes a ForceUpdateMobileNumberBinding owner and the sheet fragment as
 * host, 1 a TextInputViewHolder and a ProductOption, 2 a picker host, 3 a MenuSearchFragment owner
 * and a SearchBaseBinding host, and any other value a VerificationBinding owner and a
 * VerificationFragment host; a mismatch throws ClassCastException on the first edit.
 */
class InputTextWatcher(
    val mode: Int,
    var owner: Any?,
    val host: Any?
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            2 -> {
                val picker = host as CountryPickerView
                val selectedCountry = selectedCountryOf(picker)

                if (selectedCountry != null) {
                    // owner holds the text of the last pass that got past this check, and is null
                    // at first; the early return below leaves it as it was.
                    val lastText = owner as String?
                    if (
                        (lastText != null && lastText == s.toString()) ||
                        !picker.countryDetectionEnabled
                    ) {
                        return
                    }

                    // Detect the country from the leading digits of the typed number
                    if (picker.areaCodeLookup != null) {
                        val number = picker.getEditText_registeredCarrierNumber().text.toString()
                        // Both the raw length and then the digit-only length must reach the area
                        // code length: with 3, "(21" passes the first test but its digits "21"
                        // fail the second, while "(212) 5" gives the prefix "212".
                        if (number.length >= picker.areaCodeLookup.prefixLength) {
                            val digits = NumberText.normalizeDigitsOnly(number)
                            val prefixLength = picker.areaCodeLookup.prefixLength
                            if (digits.length >= prefixLength) {
                                val prefix = digits.substring(0, prefixLength)
                                // A prefix equal to the last one checked skips the lookup, so
                                // digits typed after the area code do not search again.
                                if (prefix != picker.lastCheckedPrefix) {
                                    val newCountry = picker.areaCodeLookup.findCountry(
                                        picker.pickerContext,
                                        picker.getLanguageToApply(),
                                        prefix
                                    )

                                    if (newCountry != selectedCountry) {
                                        // The flag and the cursor end are stored in the picker
                                        // before setSelectedCountry, so they are already set while
                                        // the country changes.
                                        picker.countryChangedByNumber = true
                                        picker.cursorPosition = Selection.getSelectionEnd(s)
                                        picker.setSelectedCountry(newCountry)
                                    }

                                    // Recorded even when the country stays the same.
                                    picker.lastCheckedPrefix = prefix
                                }
                            }
                        }
                    }

                    owner = s.toString()
                }
            }

            else -> {}
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                val binding = owner as ForceUpdateMobileNumberBinding
                // Only a length of exactly four submits, and every edit that lands on four
                // characters submits again.
                if (s.toString().length == 4) {
                    val pinView = binding.pinView
                    KeyboardUtils.hideKeyboard(pinView)
                    // The typed code goes into the phone number view's auth model, and that same
                    // model is sent to verifyCode.
                    val authModel = binding.mobileNumberView.data
                    authModel.code = s.toString()
                    val viewModel = (host as ForceUpdateMobileNumberSheetFragment).viewModel
                    viewModel.request(
                        viewModel.repository.verifyCode(authModel),
                        onSuccess = SwitchCallback(viewModel, 21)
                    )
                }
            }

            1 -> {
                val holder = owner as TextInputViewHolder
                // The trimmed text and the option's id go to the holder's listener; with no
                // listener set, the edit is ignored.
                holder.touchListener?.invoke(
                    s?.trim().toString(),
                    (host as ProductOption).id
                )
            }

            2 -> {}

            3 -> {
                val binding = host as SearchBaseBinding
                val fragment = owner as MenuSearchFragment
                if (s != null) {
                    // Every non-null edit restarts paging at page 1, whether it then searches or
                    // clears.
                    fragment.viewModel.pagination.currentPage = 1
                    if (s.length > 0) {
                        fragment.viewModel.search(s.toString())
                        binding.rvProducts.visibility = View.VISIBLE
                        binding.emptyState.visibility = View.GONE
                    } else {
                        // An empty field does not search; it hides the list and shows the empty
                        // state from a coroutine on the fragment's lifecycleScope.
                        fragment.lifecycleScope.launch {
                            binding.rvProducts.visibility = View.GONE
                            binding.emptyState.visibility = View.VISIBLE
                        }
                    }
                }
            }

            else -> {
                val fragment = host as VerificationFragment
                val binding = owner as VerificationBinding
                val pinView = binding.pinView
                // The submit button's enabled state follows whether pinView holds exactly four
                // characters, and reaching four also sends the verification at once.
                binding.btnSubmit.setButtonEnabled(pinView.length() == 4)
                if (pinView.length() == 4) {
                    KeyboardUtils.hideKeyboard(pinView)
                    fragment.authModel.code = s.toString()
                    fragment.viewModel.requestVerification(fragment.authModel, fragment.isUpdate)
                }
            }
        }
    }

    /**
     * Builds the mode 2 watcher, with owner null so the first edit is never skipped as a repeat.
     */
    constructor(picker: CountryPickerView) : this(2, null, picker)
}

// The country code picker's detection state, read and written through the library's package
// (CountryCodePickerAccess); its selected country and country group are private to it.
private val CountryPickerView.countryDetectionEnabled: Boolean
    get() = CountryCodePickerAccess.isCountryDetectionBasedOnAreaAllowed(this)

private val CountryPickerView.areaCodeLookup: CCPCountryGroup?
    get() = privateMember(this, "currentCountryGroup") as CCPCountryGroup?

private val CCPCountryGroup?.prefixLength: Int
    get() = CountryCodePickerAccess.getAreaCodeLength(this!!)

/**
 * This function and prefixLength both assert a non-null group with !!, so callers must check
 * areaCodeLookup first, as onTextChanged does.
 */
private fun CCPCountryGroup?.findCountry(context: Context, language: CountryPickerView.Language, prefix: String): CCPCountry? =
    this!!.getCountryForAreaCode(context, language, prefix)

private fun CountryPickerView.getEditText_registeredCarrierNumber(): EditText =
    CountryCodePickerAccess.getEditTextRegisteredCarrierNumber(this)

private var CountryPickerView.lastCheckedPrefix: String?
    get() = CountryCodePickerAccess.getLastCheckedAreaCode(this)
    set(value) = CountryCodePickerAccess.setLastCheckedAreaCode(this, value)

private val CountryPickerView.pickerContext: Context
    get() = CountryCodePickerAccess.getContext(this)

private var CountryPickerView.countryChangedByNumber: Boolean
    get() = CountryCodePickerAccess.isCountryChangedDueToAreaCode(this)
    set(value) = CountryCodePickerAccess.setCountryChangedDueToAreaCode(this, value)

private var CountryPickerView.cursorPosition: Int
    get() = CountryCodePickerAccess.getLastCursorPosition(this)
    set(value) = CountryCodePickerAccess.setLastCursorPosition(this, value)

private fun CountryPickerView.setSelectedCountry(country: CCPCountry?) =
    CountryCodePickerAccess.setSelectedCountry(this, country)

private fun selectedCountryOf(picker: CountryPickerView): CCPCountry? =
    privateMember(picker, "getSelectedCountry") as CCPCountry?

/** A private field, or a private no-argument method, of the picker, read by reflection. */
private fun privateMember(picker: CountryPickerView, name: String): Any? {
    // Only members declared on CountryCodePicker itself are searched: a field with the given name
    // is read if present, otherwise a no-argument method of that name is invoked, and
    // getDeclaredMethod throws NoSuchMethodException when neither exists.
    val field = CountryPickerView::class.java.declaredFields.firstOrNull { it.name == name }
    return if (field != null) field.apply { isAccessible = true }.get(picker)
    else CountryPickerView::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(picker)
}

// The force-update sheet's number field and the menu search's list and empty state, under the
// names the watcher reads.
private val ForceUpdateMobileNumberBinding.mobileNumberView: PhoneNumberView
    get() = phoneInput

private val SearchBaseBinding.rvProducts: RecyclerView
    get() = productsRV

private val SearchBaseBinding.emptyState: EmptyStateView
    get() = emptyStateView

