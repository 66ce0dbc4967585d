package com.elmerio.views

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.ToastType
import com.elmerio.R
import android.util.AttributeSet
import android.view.LayoutInflater
import app.util4.AppComponent
import app.util4.AppStyleConfig
import app.util4.FontUtils
import app.util4.StoreSettingsReader
import app.util4.setClickAction
import app.ui.binding.PhoneNumberBinding
import com.elmerio.models.AuthModel
import com.hbb20.CountryCodePicker
import app.util4.hideKeyboard
import app.ui.BaseSearchView
import viewparts.ComponentEntryPoint
import app.gifting.FieldTextWatcher
import java.util.Locale

class PhoneNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseSearchView(context, attrs, 0) {
    internal val countryPicker: CountryCodePicker
    lateinit var settingsManager: StoreSettingsReader
    internal var countryIso: String
    internal var countryKey: String
    private var phoneNumber: String
    @JvmField val binding: PhoneNumberBinding?

    init {
        // Field injection of the settings manager, skipped in the layout editor
        if (!isInEditMode && !injected) {
            injected = true
            settingsManager = ((generatedComponent() as ComponentEntryPoint) as AppComponent)
                .singletonComponent.settingsManagerProvider.get()
        }
        // Placeholder values, replaced by updateCountryInfo at the end of setup.
        countryIso = "SA"
        countryKey = "+966"
        phoneNumber = ""
        countryPicker = CountryCodePicker(context).apply {
            setDialogBackgroundColor(Color.WHITE)
            setDialogTypeFace(
                FontUtils.getTypeface(context, AppStyleConfig.appFontName)
            )
        }
        binding = PhoneNumberBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.tvPhoneNumberInput?.addTextChangedListener(
            FieldTextWatcher(this, 2)
        )
        countryPicker.apply {
            setAutoDetectedCountry(true)
            setCountryAutoDetectionPref(CountryCodePicker.AutoDetectionPref.SIM_NETWORK_LOCALE)
        }

        // Runs after the auto-detection preference above, so the first read reflects the detected
        // country.
        updateCountryInfo()
        setupClickListeners()
        val data = settingsManager.settingsModel
        val countries = data?.store?.storeSettings?.authSettings?.countries
        // Only a list of two or more countries restricts the picker. A single country is locked in
        // applyDefaultCountry instead.
        if (countries != null && countries.size > 1) {
            countryPicker.setCustomMasterCountries(countries.joinToString(","))
        }
        countryPicker.apply {
            registerCarrierNumberEditText(binding?.tvPhoneNumberInput)
            // Keeps countryIso and countryKey in step with every selection change.
            setOnCountryChangeListener {
                updateCountryInfo()
                binding?.ivPhoneFlag?.setImageResource(getSelectedCountryFlagResourceId())
            }
            binding?.ivPhoneFlag?.setImageResource(getSelectedCountryFlagResourceId())
        }
    }

    fun updateCountryInfo() {
        countryIso = countryPicker.selectedCountryNameCode
        // For a selected code of "966" this gives "+966", the same form as the initial default.
        countryKey = "+${countryPicker.selectedCountryCode}"
        binding?.tvPhoneCountry?.text = String.format("%s", countryPicker.selectedCountryCode)
    }

    fun setupClickListeners() {
        binding?.tvPhoneCountry?.setClickAction {
            countryPicker.launchCountrySelectionDialog()
        }
        binding?.ivArrow?.setClickAction {
            countryPicker.launchCountrySelectionDialog()
        }
        binding?.includedPlaceholder?.setClickAction {
            countryPicker.launchCountrySelectionDialog()
        }
        binding?.ivPhoneFlag?.setClickAction {
            countryPicker.launchCountrySelectionDialog()
        }
    }

    fun applyDefaultCountry() {
        val data = settingsManager.settingsModel
        val countries = data?.store?.storeSettings?.authSettings?.countries
        val countryCode = countries?.firstOrNull()
        // Auto-detection is used when the list is null or empty, starts with "all", or holds more
        // than one entry. Only a single explicit country pins the picker.
        if ((countryCode == "all" || (countries?.size ?: 0) > 1) || countryCode == null) {
            with(countryPicker) {
                setAutoDetectedCountry(true)
                setCountryAutoDetectionPref(CountryCodePicker.AutoDetectionPref.SIM_NETWORK_LOCALE)
                updateCountryInfo()
                setupClickListeners()
            }
            return
        }
        // Past the return, countryCode is non-null and is the only entry. An empty string leaves
        // the picker unchanged.
        if (countryCode?.isNotEmpty() == true) {
            with(countryPicker) {
                setAutoDetectedCountry(false)
                // Locale.ROOT keeps the upper-casing independent of the device locale, so "sa"
                // always becomes "SA".
                setDefaultCountryUsingNameCode(countryCode.uppercase(Locale.ROOT))
                setCountryPreference(countryCode.uppercase(Locale.ROOT))
                setCountryForNameCode(countryCode.uppercase(Locale.ROOT))

                binding?.ivPhoneFlag?.setImageResource(getSelectedCountryFlagResourceId())
            }
            // The code label, the arrow, the flag and the placeholder all lose their handlers.
            binding?.tvPhoneCountry?.setOnClickListener(null)
            binding?.ivArrow?.setOnClickListener(null)
            binding?.includedPlaceholder?.setOnClickListener(null)
            binding?.ivPhoneFlag?.setOnClickListener(null)
        }
    }

    internal fun getData(): AuthModel {
        binding?.tvPhoneNumberInput?.hideKeyboard()
        return AuthModel(
            type = AuthModel.TabType.Mobile,
            mobileKey = countryKey,
            mobileNo = phoneNum,
            fullMobileNo = fullMobileNo,
            mobileIso = countryIso
        )
    }

    /**
     * For example, "+966501234567".
     */
    val fullMobileNo: String
        get() = "+${countryPicker.fullNumber}"

    val number: String
        get() = binding?.tvPhoneNumberInput?.text.toString()
    internal var phoneNum: String
        get() {
            // Assumes fullNumber starts with the country code: "966501234567" with code "966"
            // gives "501234567". A fullNumber shorter than the code makes substring throw.
            val fullNumber = countryPicker.fullNumber ?: ""
            val countryCode = countryPicker.selectedCountryCode ?: ""
            return fullNumber.substring(countryCode.length)
        }

        set(value) {
            // The setter writes the input field, while the getter reads back from the picker.
            binding?.tvPhoneNumberInput?.setText(value)
        }
    /** Whether the picker takes the typed number as a valid full number for its country. */
    fun isValid(): Boolean = countryPicker.isValidFullNumber

    /** The country's iso code, as [getData] sends it. */
    fun getCountryIso(): String = countryIso

    /** The typed number with its validity, as the gifting sheet checks it. */
    val mobileNumber: MobileNumber
        get() = MobileNumber(number, isValid())

    /** A typed number and whether the picker takes it as valid. */
    data class MobileNumber(val number: String, val isValid: Boolean)
    /** The forms check the number through this name (phoneInput.validator.isValid()). */
    val validator: PhoneNumberView get() = this

    /** The entered number as an AuthModel (getData), as the sheets read it. */
    val data: AuthModel @JvmName("authData") get() = getData()

    /** The number without its country code, as [getData] sends it. */
    fun getPhoneNumber(): String = phoneNum

    /** The country's dialling code, as [getData] sends it. */
    fun getPhoneCountryCode(): String = countryKey

    /** Shows the app's toast with the message over the screen that holds this field; the close icon marks a refusal. */
    fun showConfirmationToast(icon: Int, msg: String) {
        CustomToast().apply {
            arguments = Bundle().apply {
                putString("message", msg)
                putParcelable("type", if (icon == R.drawable.ic_close) ToastType.DANGER else ToastType.SUCCESS)
            }
        }.show(FragmentManager.findFragment<Fragment>(this).childFragmentManager, "MessagesDialog")
    }

    /** Marks the number as invalid: its text turns the error colour and the field takes the focus. */
    fun showError() {
        binding?.tvPhoneNumberInput?.setTextColor(context.getColor(R.color.error))
        binding?.tvPhoneNumberInput?.requestFocus()
    }

    // The text the last change callback saw, so an unchanged text calls back once.
    internal var lastText = ""
    internal var doAfterTextChanged: ((Boolean, Boolean) -> Unit)? = null
        set(value) {
            field = value
        }

    companion object {
        const val initialValue = 0
    }
}
