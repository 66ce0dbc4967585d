/*
 * Runs the code-entry screen for a phone or e-mail sign-in, and reacts to the events its view
 * model sends back. setupViews starts the resend countdown, picks the logo and wires a
 * four-character pin field and the submit button. It also writes the confirmation message with the
 * contact coloured and bolded. Submit writes the entered code into authModel and calls
 * requestVerification with isUpdate. Results come back through onAction: a refused code shows the
 * server message, and a confirmed contact change goes up to the host. A successful login either
 * opens registration for a new customer or stores the login and opens the main screen.
 */
package com.elmerio.features.authentication.verification

import androidx.core.content.res.ResourcesCompat
import analytics.ProductAnalyticsTracker
import android.graphics.PorterDuff
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.imageview.ShapeableImageView
import com.elmerio.R
import com.elmerio.bases.BaseFragment
import com.elmerio.models.AuthModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoginModel
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.FontTypeface
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.VerificationBinding
import app.auth.InputTextWatcher
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.callbacks3.BaseEvent
import app.callbacks3.ShowLoaderEvent
import app.navigation.listeners.EmptyValue
import app.auth4.LoginFailure
import app.auth4.LoginSuccess
import results.LoginSucceeded
import app.auth4.OtpCountDownTimer
import app.auth4.VerificationErrorResult
import app.auth4.VerificationFailureResult
import com.onesignal.OneSignal
import app.util4.AppStyleConfig
import app.util4.StoreSettingsReader
import app.util4.getBrandColor
import app.util4.loadImage
import app.util4.setColoredSubstring
import app.util4.setCustomTextFont
import app.tracking2.OneSignalUserSync
import app.userstore.UserPreferencesRepository
import app.userstore.AppSchemaRepository

@AndroidEntryPoint
class VerificationFragment : Hilt_VerificationFragment<VerificationBinding, VerificationViewModel>() {
    /**
     * Read once from the "auth_model" argument, and the !! throws on first access if the caller
     * left it out. Submit writes the entered code into this same object, and the object is then
     * passed on to registration.
     */
    val authModel by lazy { requireArguments().getParcelable<AuthModel>("auth_model")!! }

    // Set when the code confirms a changed phone or e-mail rather than a login.
    val isUpdate by lazy { arguments?.getBoolean("is_update") ?: false }
    @Inject lateinit var languageWords: LanguageWords
    @Inject lateinit var userDataStore: UserPreferencesRepository
    @Inject lateinit var analyticsEvents: ProductAnalyticsTracker
    @Inject lateinit var oneSignalTracker: OneSignalUserSync
    @Inject lateinit var settingsManager: StoreSettingsReader
    @Inject lateinit var appRepository: AppSchemaRepository
    /**
     * Any null link in the style chain gives false, so setupViews shows the tinted app icon
     * instead of the store logo.
     */
    private val storeLogoEnabled by lazy {
        appRepository.getApp().appStyle?.template?.returnStoreLogo?.on == true
    }

    override val viewModel: VerificationViewModel by viewModels()

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when(action){
            is ShowLoaderEvent -> {
                binding?.apply {
                    // The button is told whether the pin holds exactly four characters. A null
                    // pinView makes that comparison false.
                    btnSubmit?.setLoading(action.showLoader, pinView?.length()==4)
                }
            }
            is VerificationErrorResult -> {
                // resendCode in the view model emits this after a successful resend, so the
                // countdown starts again and any earlier error is hidden.
                OtpCountDownTimer(languageWords.blocks.header["resend_after"] as String,this).start()
                binding?.apply {
                    tvError?.visibility = View.GONE
                }
            }
            is VerificationFailureResult -> {
                // Reached only after verifyAuth confirms a changed contact (isUpdate). The host is
                // sent EmptyValue with grandParent set to false.
                dispatchActionUp(EmptyValue, false)
            }
            is LoginSuccess -> {
                binding?.apply {
                    // Clears the pin so the entered code is not left in the field after a
                    // successful check.
                    pinView?.setText("")
                }
                // Opt the device in to push notifications once the SDK is ready
                oneSignalTracker.run {
                    if (OneSignal.isInitialized)
                        OneSignal.User.pushSubscription.optIn()
                }
                // NewCustomer goes to a registration screen with the same authModel, which now
                // carries the code. Every other case goes through the stored-login path below.
                when(action.loginModel.case){
                    LoginModel.Case.NewCustomer -> {
                        analyticsEvents.logEvent2("register_new")
                        // Only the destination differs by theme. Both screens get the same
                        // registration title and authModel.
                        if (AppStyleConfig.themeType == AppData.ThemeType.Laverne) {
                            navigate(R.id.laverneRegisterFragment, // Laverne destination
                                bundleOf("arg_title" to languageWords.common.titles["registration"] as String,
                                    "auth_model" to authModel))
                        } else {
                            navigate(R.id.registerFragment, // Default destination
                                bundleOf("arg_title" to languageWords.common.titles["registration"] as String,
                                    "auth_model" to authModel))
                        }
                    }
                    else -> {
                        // Runs in lifecycleScope, so the work is cancelled if the fragment's
                        // lifecycle ends before it completes.
                        lifecycleScope.launch {
                            runCatching{ action.loginModel }
                                .onSuccess {
                                        // Only a customer status of 1 goes on. Any other status,
                                        // or a null customer, stores nothing and leaves the user
                                        // on this screen.
                                        if (it.customer?.status == 1) {
                                            userDataStore.saveLoginModel(it)
                                            // The tag value is the current time in epoch
                                            // milliseconds, written as a string.
                                            oneSignalTracker.addTag2("LAST_LOGIN", System.currentTimeMillis().toString())
                                            // Verified and Register log different events. Other
                                            // cases log nothing but still go on to the main
                                            // screen.
                                            when (it.case) {
                                                LoginModel.Case.Verified -> {
                                                    analyticsEvents.logEvent2("login_success")
                                                }
                                                LoginModel.Case.Register -> {
                                                    analyticsEvents.logEvent2("register_success")
                                                }
                                                else -> {
                                                }
                                            }
                                            RootActivity.startMain(requireContext(), it)
                                            // The login host learns of the login (it returns to where it was opened).
                                            onLoginResult(LoginSucceeded, false)
                                        }
                                }
                                .onFailure {err -> Log.e("VerificationFragment", "handleLogin: onFailure", err)  }
                        }
                    }
                }
            }
            is LoginFailure -> {
                binding?.apply {
                   // The message comes from verifyCode's onError, where a null message becomes an
                   // empty string, so the error view can appear blank.
                   tvError?.apply {
                       visibility = View.VISIBLE
                       text= action.message
                   }
                }
            }
        }
    }

    /** The login's result goes up to the host as [dispatchActionUp] sends it. */
    fun onLoginResult(result: BaseEvent, grandParent: Boolean) = dispatchActionUp(result, grandParent)

    /**
     * Setting lang lets the layout read its texts from languageWords.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): VerificationBinding {
        return VerificationBinding.inflate(inflater, parent, false).apply {
            lang=languageWords
        }
    }

    override fun setupViews() {
        binding?.apply {
            val imageView: ShapeableImageView = ivStoreLogo
            // Starts the countdown each time the views are set up. The as String cast throws if
            // the resend_after header is missing or not a String.
            OtpCountDownTimer(languageWords.blocks.header["resend_after"] as String,this@VerificationFragment).start()
            if (storeLogoEnabled) {
                imageView.loadImage(settingsManager.logo)
                imageView.background = null
            } else {
                val context = requireContext()
                val color = getBrandColor()
                val logoDrawable = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_app,
                    context.theme
                )!!
                // SRC_IN keeps the icon's shape and paints it fully in the brand colour.
                logoDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)

                imageView.setImageDrawable(logoDrawable)
            }
            // The watcher's limit of 4 matches the four-character check used for the loading
            // state.
            pinView.addTextChangedListener(InputTextWatcher(4, this, this@VerificationFragment))
            btnSubmit.setOnClickListener { _ ->
                val code = pinView?.text.toString().replace(" ", "").trim()
                // Submit does nothing unless mobile or email is present; a changed contact is
                // confirmed (VerificationFailureResult), a login is verified (LoginSuccess).
                if (authModel?.mobileOrEmailIsEmpty() == false)
                    // Spaces are removed from the code first. isUpdate makes requestVerification
                    // call verifyAuth instead of verifyCode.
                    viewModel.requestVerification(authModel.apply { this.code = code }, isUpdate)
            }
            val editedText = if (authModel.authType == AuthModel.TabType.Mobile) {
                (languageWords.pages.gift["mobile_confirm_msg"] as String).replace(":mobile", "\n${authModel.fullNumber}\n")
                    .replace("mobile:", "\n${authModel.fullNumber}\n")
            } else {
                (languageWords.pages.gift["mobile_confirm_msg"] as String).replace(":mobile", "\n${authModel.email}\n")
                    .replace("mobile:", "\n${authModel.email}\n")
            }


            tvSubWelcome.text = editedText

            // Colouring and bolding target the contact text. A null contact passes an empty
            // string.
            tvSubWelcome.setColoredSubstring(editedText,
                    (if (authModel.authType==AuthModel.TabType.Mobile) authModel.fullNumber else authModel.email).orEmpty(),
                requireContext().getColor(R.color.text_80))

            tvSubWelcome.setCustomTextFont((if (authModel.authType==AuthModel.TabType.Mobile) authModel.fullNumber else authModel.email).orEmpty(), FontTypeface.BOLD)

        }
    }

}
