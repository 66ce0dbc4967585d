/*
 * Asks for whichever contact detail the incoming AuthModel lacks, then passes that model on to the
 * password step. The AuthModel read from the fragment arguments decides whether the phone field or
 * the e-mail field is shown. Each edit writes the entered value back into that same model and runs
 * an as-typed check from validatorAdapter. The register button checks only the visible field again
 * before navigating with the model. Loader events from the view model switch the button's loading
 * state.
 */
package com.elmerio.features.authentication.createAccountLaverne

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.PatternsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.elmerio.R
import com.elmerio.bases.BaseFragment
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserViewModel
import com.elmerio.models.AuthModel
import com.elmerio.models.LanguageWords
import com.elmerio.utils.Constants
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ProfileEditBinding
import app.callbacks3.BaseEvent
import app.callbacks3.ShowLoaderEvent
import javax.inject.Inject
import app.util4.StoreSettingsReader as ReadStoreSettingsUseCase
import app.util4.loadImage
import theme.openTermsAndConditions
import app.util4.resolveColor
import app.util4.setLinkText
import app.util4.underlineText

@AndroidEntryPoint
class CreateAccountLaverneFragment : Hilt_CreateAccountLaverneFragment<ProfileEditBinding, RegisterNewUserViewModel>() {

    @Inject lateinit var settingsManager: ReadStoreSettingsUseCase
    @Inject lateinit var languageWords: LanguageWords

    /**
     * Lazy, so the arguments are read on first use and an empty AuthModel is used when none was
     * passed; this one instance is changed by the text listeners and handed to navigation, so
     * typed values travel with it.
     */
    private val authModel by lazy { arguments?.getParcelable<AuthModel>(Constants.BundleKeys.AUTH_MODEL) ?: AuthModel() }
    override val viewModel: RegisterNewUserViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ProfileEditBinding {
        val view = ProfileEditBinding.inflate(inflater, parent, false)
        // The word list is set on the binding before it is returned, so the layout's bound
        // expressions can read it from the first layout pass.
        view.words = languageWords
        return view
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun onFirstViewCreated() {
        binding?.run {
            ivStoreLogo.loadImage(url = settingsManager.logo)
            tvAgreement.apply {
                // The `as String` casts throw if getWord returns null or a non-String for these
                // keys.
                text = languageWords.getWord("accept_terms_conditions") as String
                visibility = View.VISIBLE
                // The same terms phrase is underlined and turned into a black link that opens the
                // terms and conditions.
                underlineText(languageWords.getWord("terms_and_conditions") as String)
                setLinkText(
                    languageWords.getWord("terms_and_conditions") as String,
                    resolveColor(R.color.black),
                    { context.openTermsAndConditions() }
                )
            }
            // A valid e-mail that is already known leaves only the phone number to ask for, otherwise the e-mail is asked for.
            when {
                // For example, an empty e-mail or a malformed one such as "abc" fails the pattern,
                // so the e-mail field is shown and the phone field stays hidden.
                authModel.email.isNotEmpty() && !TextUtils.isEmpty(authModel.email) &&
                    PatternsCompat.EMAIL_ADDRESS.matcher(authModel.email).matches() -> {
                    etPhoneNumber.visibility = View.VISIBLE
                    tvMobile.visibility = View.VISIBLE
                }
                else -> {
                    tvEmail.visibility = View.VISIBLE
                    etEmail.visibility = View.VISIBLE
                }
            }
            etPhoneNumber.applyDefaultCountry()
            // Every change stores the number's text in authModel.mobile whether or not it is
            // valid, so the model always holds the latest entry and the click check is what keeps
            // invalid values out of navigation.
            etPhoneNumber.doAfterTextChanged = { _, _ -> val it = etPhoneNumber.number
                authModel.mobile = it.toString()
                validatorAdapter.checkOnlyValidPoneNumber(it)
            }
            etEmail.doAfterTextChanged = { _, _ -> val it = etEmail.getEmail()
                authModel.email = it.toString()
                validatorAdapter.checkOnlyValidEmail(it)
            }

            // Navigates with authModel as currently filled, once the shown field holds a valid
            // phone number or e-mail; an invalid or empty one is marked in the error colour instead.
            btnRegister.setOnClickListener {
                // Only visible fields are checked, so on the phone path a hidden, untouched e-mail
                // field never blocks navigation, and the reverse also holds.
                if (etPhoneNumber.isVisible && !etPhoneNumber.isValid()) return@setOnClickListener etPhoneNumber.showError()
                if (etEmail.isVisible && !etEmail.isValidEmail) return@setOnClickListener etEmail.showError()
                navigate(
                    CreateAccountLaverneFragmentDirections.actionCreateAccountLaverneFragmentToCreatePassFragment(authModel),
                )
            }
        }
    }


    /** The fields' checks as typed: a non-empty invalid entry is marked in the error colour. */
    private val validatorAdapter = object {
        // Empty text is skipped so that clearing the field does not mark it, but an empty field
        // still fails the check on the register button.
        fun checkOnlyValidPoneNumber(text: String) {
            binding?.etPhoneNumber?.let { if (text.isNotEmpty() && !it.isValid()) it.showError() }
        }

        fun checkOnlyValidEmail(text: String) {
            binding?.etEmail?.let { if (text.isNotEmpty() && !it.isValidEmail) it.showError() }
        }
    }

    /**
     * The base handling runs first, and only ShowLoaderEvent gets extra handling here.
     */
    override fun onAction(event: BaseEvent) {
        super.onAction(event)
        when (event) {
            is ShowLoaderEvent -> binding?.btnRegister?.setLoading(event.showLoader, true)
        }
    }
}
