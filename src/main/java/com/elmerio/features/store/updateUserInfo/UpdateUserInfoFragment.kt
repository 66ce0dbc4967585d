/*
 * Lets the user change the account's email or mobile number and starts verification of the new
 * value. setupViews picks the form from the arguments, records the type in authModel, and shows
 * the matching input, texts and tinted icon. The button passes authModel and the binding to the
 * view model, which reads the value from the input of that type. The view model answers through
 * onAction with loader events and a verification event that opens the OTP screen. While the view
 * exists the window resizes for the keyboard, and it switches to pan mode once the view is
 * destroyed.
 */
package com.elmerio.features.store.updateUserInfo

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import callbacks.ShowVerificationEvent
import com.elmerio.R
import com.elmerio.bases.BaseFragment
import com.elmerio.features.authentication.verification.VerificationViewModel
import com.elmerio.models.AuthModel
import com.elmerio.models.LanguageWords
import com.elmerio.views.PhoneNumberView
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentUpdateUserInfoBinding as UpdateUserInfoBinding
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.callbacks3.BaseEvent
import app.callbacks3.ShowLoaderEvent
import javax.inject.Inject
import app.util4.getBrandColor

@AndroidEntryPoint
class UpdateUserInfoFragment : Hilt_UpdateUserInfoFragment<UpdateUserInfoBinding, VerificationViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    override val viewModel: VerificationViewModel by viewModels()
    /**
     * Only authType is set on this model here. It is assigned in setupViews before any click can
     * happen, and the button handler reads it to choose between the email and phone fields.
     */
    private var authModel = AuthModel()

    /**
     * The email form unless the screen was opened to update the phone (is_update_phone); without
     * arguments, the mobile form.
     */
    private val isEmailAuth by lazy {
        arguments?.let { !it.getBoolean("is_update_phone", false) } ?: false
    }

    /**
     * The base handling runs first; only the two event types below get extra handling here.
     */
    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {
            is ShowLoaderEvent ->
                binding?.button?.setLoading(action.showLoader, true)

            is ShowVerificationEvent -> {
                // Hands the auth model from the event to the OTP screen, flagged as an update and
                // titled with the localized activation word, which is null when that key is
                // missing.
                navigateWithDefaults(
                    resId = R.id.otpFragment, bundle = bundleOf(
                        Pair("auth_model", action.authModel),
                        Pair("is_update", true),
                        Pair("arg_title", languageWords.mobileApp.strings["activation"]),
                    )
                )
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Applied to the whole activity window before inflation, so the window resizes when the
        // keyboard opens; onDestroyView changes it again.
        val defaultSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        requireActivity().window.setSoftInputMode(defaultSoftInputMode)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sets pan mode when the view goes away, whatever mode the window had before this screen
        // opened.
        val softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        requireActivity().window.setSoftInputMode(softInputMode)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): UpdateUserInfoBinding {
        // Passes the injected words into the layout's binding variable. Hilt injects the field
        // before the view is created, so it is ready here.
        return UpdateUserInfoBinding.inflate(inflater, viewGroup, false).apply {
            languageWords = this@UpdateUserInfoFragment.languageWords
        }
    }

    override fun setupViews() {

        binding?.let { binding ->
            val phoneInput: PhoneNumberView = binding.etPhoneNumber
            val icon = binding.imageView
            val title = binding.titleView
            val subTitle = binding.subtitleView

            // The view model call is the extension at the end of this file, which sends either the
            // email field's data or the phone view's data, depending on authModel.authType.
            binding.button.setOnClickListener { viewModel.updateUserInfo(authModel, binding) }

            if (isEmailAuth) {
                authModel.authType = AuthModel.TabType.Email

                val change = languageWords.common.elements["edit"]
                val email = languageWords.common.elements["email"]
                subTitle.text = "$change $email"
                title.text = languageWords.common.elements["email_placeholder"]

                binding.etEmail.isVisible = true

                val context = requireContext()
                val color = getBrandColor()
                // Tints the envelope icon with the brand color; SRC_IN keeps the icon's shape and
                // replaces its colors.
                val drawable = VectorDrawableCompat.create(context.resources, R.drawable.phosphor_envelope_simple_duotone, context.theme)!!
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                icon.setImageDrawable(drawable)
                binding.tvEmailMessage.isVisible = true
            } else {
                authModel.authType = AuthModel.TabType.Mobile

                val change = languageWords.common.elements["edit"]
                val mobile = languageWords.common.elements["mobile"]
                subTitle.text = "$change $mobile"
                title.text = languageWords.common.elements["mobile_placeholder"]

                phoneInput.isVisible = true
                phoneInput.applyDefaultCountry()

                val context = requireContext()
                val color = getBrandColor()
                val drawable = VectorDrawableCompat.create(context.resources, R.drawable.phosphor_device_mobile_duotone, context.theme)!!
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)

                icon.setImageDrawable(drawable)
            }
        }

    }

}

/** The form's value of the open auth type goes to the view model. */
fun VerificationViewModel.updateUserInfo(authModel: AuthModel, binding: UpdateUserInfoBinding) =
    updateUserInfo(if (authModel.authType == AuthModel.TabType.Email) binding.etEmail.data else binding.etPhoneNumber.getData())
