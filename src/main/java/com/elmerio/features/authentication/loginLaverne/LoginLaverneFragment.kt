/*
 * Builds the login screen, where the user picks a mobile or e-mail tab, fills in a phone number or
 * address, accepts the terms and taps the login button, which asks LoginViewModel to check the
 * phone or the e-mail. StoreSettingsReader decides which tabs exist. LoginLaverneTabListener and
 * two LoginLaverneToggleListener instances write the public flags, and the click handler reads
 * isMobileSelected to choose a flow. Results come back as events to onAction: a loader event
 * drives the button's loading state, and a verification-code success moves to the verify screen.
 * Every step in setupListeners goes through binding, so nothing is wired while binding is null.
 */
package com.elmerio.features.authentication.loginLaverne

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.auth2.VerificationCodeSuccess
import com.elmerio.R
import com.elmerio.features.authentication.login.LoginViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioEditText
import com.elmerio.views.widgets.ElmerioTextView
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.LoginLaverneBinding
import app.callbacks3.BaseEvent
import app.callbacks3.SetTitleEvent
import app.callbacks3.ShowLoaderEvent
import app.binding.utils.ViewHelpers
import app.binding.utils.showKeyboard
import javax.inject.Inject
import login.LoginLaverneTabListener
import login.LoginLaverneToggleListener
import app.util4.StoreSettingsReader
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.loadImage
import app.util4.resolveColor
import app.util4.setCustomTextFont
import app.util4.setLinkText
import app.util4.underlineText
import views.PrivacyPolicyClickListener

@AndroidEntryPoint
class LoginLaverneFragment : Hilt_LoginLaverneFragment<LoginLaverneBinding, LoginViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    override val viewModel: LoginViewModel by viewModels()

    override fun onAction(action: BaseEvent) {
        // The base handling runs first; only the two event types below get extra screen-specific
        // handling, and every other event is ignored here.
        super.onAction(action)
        when (action) {
            is ShowLoaderEvent -> binding?.loginButton?.setLoading(action.showLoader, true)

            is VerificationCodeSuccess -> navigate(
                R.id.action_fragmentLogin_to_fragmentVerify,
                bundleOf(
                    Pair("auth_model", action.authModel),
                    Pair("is_update", false),
                    Pair("arg_title", languageWords.mobileApp.strings["activation"]),
                )
            )

            else -> Unit
        }
    }

    override fun onStart() {
        super.onStart()
        dispatchActionUp(SetTitleEvent(languageWords.blocks.header["login"].orEmpty()), false)
    }

    var tabsBound = false

    var tabSelected = false

    /** Whether the mobile tab is selected; LoginLaverneTabListener sets it from the tab's tag. */
    @JvmField
    var isMobileSelected = true

    /** The validity the phone and e-mail fields last reported (LoginLaverneToggleListener). */
    @JvmField
    var isMobileValid = false

    @JvmField
    var isEmailValid = false

    /** The screen's words, as its tab listener reads them. */
    val language: LanguageWords get() = languageWords
    var showPhoneTab = true

    override fun setupListeners() {
        binding?.apply {
            val phoneView = phoneNumberView
            ivStoreLogo.loadImage(settingsManager.logo)

            binding?.tabLayout?.apply tabs@{
                visibility = View.VISIBLE
                // The listener is added before any tab exists; TabLayout selects the first tab
                // that is added, so this listener also hears that first selection, including when
                // the e-mail tab is the only one.
                addOnTabSelectedListener(LoginLaverneTabListener(this@LoginLaverneFragment, this))
                setSelectedTabIndicatorColor(getBrandColor())

                if (settingsManager.isMobileAllowed) {
                    addTab(newTab().apply {
                        tag = true
                        customView = createTabText(languageWords.common.elements["mobile"])
                    })
                }

                if (settingsManager.isEmailAllowed) {
                    addTab(newTab().apply {
                        tag = false
                        customView = createTabText(languageWords.common.elements["email"])
                    })
                }

                binding?.tabIndicator?.apply {
                    // The indicator view is hidden when neither setting allows a tab; with two
                    // tabs it keeps its layout values.
                    visibility = if (tabCount > 0) View.VISIBLE else View.GONE

                    // With a single tab there is nothing to switch to, so the indicator becomes a
                    // plain full-width 3dp bar in the brand color and its own selection marker is
                    // made transparent.
                    if (tabCount == 1) {
                        layoutParams = layoutParams.apply {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                            height = 3f.dpToPx()
                        }
                        setBackgroundColor(getBrandColor())
                        setSelectedTabIndicatorColor(
                            this@tabs.context.getColor(R.color.transparent)
                        )
                    }
                }
            }

            phoneView.applyDefaultCountry()

            // The third argument tells the shared listener which field it watches: 0 for the phone
            // view and 1 for the e-mail view.
            phoneView.doAfterTextChanged = LoginLaverneToggleListener(this@apply, this@LoginLaverneFragment, 0)
            emailView.doAfterTextChanged = LoginLaverneToggleListener(this@apply, this@LoginLaverneFragment, 1)

            loginButton.setOnClickListener {
                when {
                    // When the mobile tab is not selected the email flow runs; otherwise the phone flow runs.
                    !this@LoginLaverneFragment.isMobileSelected -> {
                        // The check runs before validation, so a visible, unticked box stops the
                        // flow with a toast and no request is sent; the message cast needs the
                        // entry to be present as a String, or it throws.
                        if (termsCheckBox.visibility == View.VISIBLE && !termsCheckBox.isChecked) {
                            phoneView.showConfirmationToast(
                                R.drawable.ic_close,
                                languageWords.validationMsg["must_accept_terms_and_conditions"] as String
                            )
                            return@setOnClickListener
                        }

                        // The safe call makes a null emailView count as invalid, and then
                        // showError does nothing either.
                        if (emailView?.isValid() == true) {
                            viewModel.checkEmail(emailView?.getEmail().orEmpty())
                        } else {
                            emailView?.showError()
                        }
                    }

                    else -> {
                        if (termsCheckBox.visibility == View.VISIBLE && !termsCheckBox.isChecked) {
                            phoneView.showConfirmationToast(
                                R.drawable.ic_close,
                                languageWords.validationMsg["must_accept_terms_and_conditions"] as String
                            )
                            return@setOnClickListener
                        }

                        if (phoneView.isValid()) {
                            // Only spaces are removed, so "555 123 4567" is sent as "5551234567"
                            // together with the country code picked in the view.
                            viewModel.checkPhone(
                                phoneView.getPhoneNumber().replace(" ", ""),
                                phoneView.getPhoneCountryCode()
                            )
                        } else {
                            phoneView.showError()
                        }
                    }
                }
            }

            // The box is always shown on this screen, so the visibility checks in the click
            // handler always apply to it.
            termsCheckBox.visibility = View.VISIBLE
            termsCheckBox.buttonDrawable = requireContext().getDrawable(R.drawable.ic_checkbox_selector)
            termsCheckBox.buttonTintList = ColorStateList.valueOf(getBrandColor())

            // The label is the agreement word, a space and then the terms phrase; the font,
            // underline and link below are applied only to that terms phrase, found by its text
            // within the label.
            termsText.text = "${languageWords.mobileApp.strings["user_agreement"]} ${languageWords.pages.checkout["terms_and_conditions"]}"
            termsText.visibility = View.VISIBLE
            termsText.setCustomTextFont(
                languageWords.pages.checkout["terms_and_conditions"].orEmpty(),
                FontTypeface.MEDIUM
            )
            termsText.underlineText(languageWords.pages.checkout["terms_and_conditions"].orEmpty())
            termsText.setLinkText(
                languageWords.pages.checkout["terms_and_conditions"].orEmpty(),
                termsText.resolveColor(R.color.blue),
                PrivacyPolicyClickListener(termsText, 2)
            )

            marketingCheckBox.buttonDrawable = requireContext().getDrawable(R.drawable.ic_checkbox_selector)
            marketingCheckBox.buttonTintList = ColorStateList.valueOf(getBrandColor())

            // The keyboard opens on the phone input when mobile login is allowed, otherwise on the
            // e-mail input, and stays closed when neither is allowed; this follows the settings,
            // not the tab that is selected.
            if (settingsManager.isMobileAllowed)
                binding?.phoneNumberView?.binding?.tvPhoneNumberInput?.showKeyboard()
            else if (settingsManager.isEmailAllowed)
                binding?.emailView?.binding?.let { (it.emailEditText as ElmerioEditText).showKeyboard() }
        }
    }

    /**
     * Returns null while the binding is absent; a new view id is generated on each call, so no two
     * tabs share an id.
     */
    fun createTabText(text: String?): ElmerioTextView? {
        return binding?.tabLayout?.let { tabLayout ->
            ViewHelpers.createTextView(
                tabLayout.context,
                text,
                View.generateViewId(),
                tabLayout.resolveColor(R.color.colorPrimary),
                8f.dpToPx(),
                16f.dpToPx(),
                FontTypeface.NORMAL,
                0,
                0,
                TextUtils.TruncateAt.END
            )
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoginLaverneBinding {
        // The words are set on the binding as it is created, before any of the listener setup
        // reads the views.
        return LoginLaverneBinding.inflate(inflater, container, false).also {
            it.languageWords = languageWords
        }
    }

}
