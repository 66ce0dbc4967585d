/*
 * Builds the login screen from several parts: a tab bar with mobile and e-mail tabs added
 * according to store settings, phone and e-mail inputs with change listeners, an optional terms
 * block with a linked terms phrase, and a submit button. Submit handling and tab switching go to
 * helper listener objects that receive this fragment and the binding. Events come back through
 * onAction. Loader events drive the submit button's loading state, and a VerificationCodeSuccess
 * hides progress and opens the activation code screen with the auth model. The header title is
 * sent again on every start.
 */
package com.elmerio.features.authentication.login

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.auth2.TextChangeListener
import app.auth2.VerificationCodeSuccess
import app.binding.utils.ViewHelpers
import app.binding.utils.KeyboardUtils
import app.callbacks3.BaseEvent
import app.callbacks3.SetTitleEvent
import app.callbacks3.ShowLoaderEvent
import app.categories.laverne.TabSelectionHandler
import app.login.LoginSubmitListener
import app.lambdas4.SwitchLambda
import app.ui.binding.LoginViewBinding
import app.util4.ProductUtils
import app.util4.handleTermsAndConditions
import app.util4.StoreSettingsReader
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.hide
import app.util4.resolveColor
import app.util4.setCustomTextFont
import app.util4.setLinkText
import app.util4.underlineText
import app.util4.show
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioEditText
import com.elmerio.views.widgets.ElmerioTextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import views.PrivacyPolicyClickListener

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<LoginViewBinding, LoginViewModel>() {
    var showEmailTab: Boolean = true

    /**
     * It is read to decide which login channels appear and whether the terms block is shown.
     */
    @Inject
    @JvmSuppressWildcards
    lateinit var settingsManager: StoreSettingsReader

    /**
     * This is the source of every localized string here, and it is also handed to the binding in
     * createBinding.
     */
    @JvmSuppressWildcards
    @Inject
    lateinit var languageWords: LanguageWords

    override val viewModel by viewModels<LoginViewModel>()
    var isPhoneTabActive = false
    var isEmailTabActive = false

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {
            is ShowLoaderEvent -> {
                // The button's loading state follows the event's showLoader flag.
                binding?.submitButton?.setLoading(action.showLoader, true)
            }

            is VerificationCodeSuccess -> {
                binding?.progressView?.hide()
                // The auth model from the successful request is passed on to the activation code
                // screen, and is_update is always false from this screen.
                val authModel = action.authModel
                navigateWithDefaults(
                    R.id.activationCodeFragment,
                    bundleOf(
                        "auth_model" to authModel,
                        "is_update" to false,
                        "arg_title" to languageWords.mobileApp.strings["activation"] as String,
                    ),
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The title is sent on every start, so returning to this screen restores it; a missing
        // header key gives an empty title.
        dispatchActionUp(SetTitleEvent(languageWords.blocks.header["login"].orEmpty()), false)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = LoginViewBinding.inflate(inflater, container, false).apply {
        // This gives the layout's own bindings the same localized strings.
        languageWords = this@LoginFragment.languageWords
    }

    /**
     * Returns null when the binding is gone. A null text becomes an empty label, with 6 dp padding
     * on every side.
     */
    private fun createTabLabel(text: String?): ElmerioTextView? {
        val tabLayout = binding?.tabLayout ?: return null
        val context = tabLayout.context
        return ViewHelpers.createTextView(
            context = context,
            name = text.orEmpty(),
            viewId = View.generateViewId(),
            textColor = tabLayout.resolveColor(R.color.label),
            horizontalPadding = 6f.dpToPx(),
            verticalPadding = 6f.dpToPx(),
            typeface = FontTypeface.NORMAL
        )
    }

    override fun onFirstViewCreated() {
        binding?.apply {
            val tab = phoneView
            logoImage.setImageResource(R.drawable.ti_login)

            // Tabs are added mobile first, then e-mail, each only when its store setting allows
            // it; with neither allowed, the bar gets no tabs.
            binding?.tabLayout?.let { behaviorTab ->

                behaviorTab.addOnTabSelectedListener(
                    TabSelectionHandler(2, this@LoginFragment, behaviorTab)
                )
                // The tab tag marks whether it is the mobile (true) or email (false) tab
                if (settingsManager.isMobileAllowed) {
                    behaviorTab.newTab().apply {
                        tag = true
                        behaviorTab.addTab(
                            setCustomView(createTabLabel(this@LoginFragment.languageWords.common.elements["mobile"]))
                        )
                    }
                }
                if (settingsManager.isEmailAllowed) {
                    behaviorTab.newTab().apply {
                        tag = false
                        behaviorTab.addTab(
                            setCustomView(createTabLabel(this@LoginFragment.languageWords.common.elements["email"]))
                        )
                    }
                }
            }
            tabContent?.isVisible = true

            tab.applyDefaultCountry()

            tab.doAfterTextChanged = TextChangeListener(this, this@LoginFragment, 0)

            emailView.doAfterTextChanged = TextChangeListener(this, this@LoginFragment, 1)

            // The !! assumes this layout provides termsContainer, and it throws if the view is
            // absent.
            val terms = termsContainer!!
            // The terms block is shown only when the store forces authentication.
            terms.isVisible = settingsManager.isAuthForced

            ProductUtils.handleTermsAndConditions(terms, SwitchLambda(this@LoginFragment, 6))

            submitButton.setOnClickListener(LoginSubmitListener(this@LoginFragment, this))

            val checkBox = termsCheckBox!!
            checkBox.show()
            checkBox.buttonDrawable = requireContext().getDrawable(R.drawable.ic_check)
            checkBox.buttonTintList = ColorStateList.valueOf(getBrandColor())
            termsText.text =
                "${this@LoginFragment.languageWords.mobileApp.strings["user_agreement"]} ${this@LoginFragment.languageWords.pages.checkout["terms_and_conditions"]}"
            termsText.show()
            // The next three calls style only the terms phrase inside the label, so the full text
            // must be set first. They apply a medium font, an underline, and then a
            // primary-coloured link whose clicks go to PrivacyPolicyClickListener.
            termsText.setCustomTextFont(
                this@LoginFragment.languageWords.pages.checkout["terms_and_conditions"].orEmpty(),
                FontTypeface.MEDIUM
            )
            termsText.underlineText(this@LoginFragment.languageWords.pages.checkout["terms_and_conditions"].orEmpty())
            termsText.setLinkText(
                this@LoginFragment.languageWords.pages.checkout["terms_and_conditions"].orEmpty(),
                termsText.resolveColor(R.color.primary),
                PrivacyPolicyClickListener(termsText, 1)
            )

            // The keyboard opens on the phone view when mobile login is allowed, otherwise on the
            // e-mail view if that is allowed; with neither, no keyboard opens.
            if (settingsManager.isMobileAllowed) {
                phoneView?.let { KeyboardUtils.showKeyboard(it) }
            } else {
                if (settingsManager.isEmailAllowed) {
                    // requestFocus on the view passes focus to its input field.
                    emailView?.let { KeyboardUtils.showKeyboard(it) }
                }
            }
        }
    }
}
