/*
 * Shows the sign-up form that finishes creating an account for the AuthModel passed in as an
 * argument, and reacts to the events its view model sends back. setupViews styles the views and
 * wires the create button, which checks the terms box before calling the view model's
 * registerNewUser with the two name fields. onAction then toggles the button's loader and, on
 * SignupSuccessEvent, opens the success bottom sheet. Both name fields swap between two rounded
 * backgrounds as they gain and lose focus, and the back gesture is taken over for as long as the
 * view exists.
 */
package com.elmerio.features.authentication.registerNewUser

import app.callbacks3.ShowLoaderEvent
import app.callbacks3.BaseEvent
import app.callbacks3.ShowErrorMessageEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.R
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.authentication.singupSuccessDialog.SignupSuccessBottomSheetFragment
import com.elmerio.models.AuthModel
import com.elmerio.models.LanguageWords
import app.ui.binding.RegisterNewUserBinding
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import registration.SignupSuccessEvent
import app.util4.StoreSettingsReader
import app.util4.DimensionUnit
import app.util4.UiHelpers.createCornerDrawable
import app.util4.dpToPx
import app.util4.toPixels
import app.util4.getBrandColor
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegisterNewUserFragment : Hilt_RegisterNewUserFragment<RegisterNewUserBinding, RegisterNewUserViewModel>() {

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    @Inject
    lateinit var languageWords: LanguageWords

    val authModel: AuthModel by argument()
    override val viewModel by viewModels<RegisterNewUserViewModel>()


    /**
     * The LanguageWords instance is handed to the binding so the layout can read its localized
     * texts from it.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return RegisterNewUserBinding.inflate(inflater, container, false).apply {
            words = languageWords
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel
    override fun setupViews() {

        // When the view is already gone, binding is null and nothing is wired.
        binding?.let { binding ->

            val context = requireContext()
            // The alert icon is tinted with the brand colour; SRC_IN keeps the vector's shape and
            // replaces its colours.
            val brandColor = getBrandColor()
            val icon = VectorDrawableCompat.create(context.resources, R.drawable.ic_alert_circle, context.theme)!!
            icon.setColorFilter(brandColor, PorterDuff.Mode.SRC_IN)
            binding.iconView.setImageDrawable(icon)
            binding.tvAuthMobile.isInvisible = authModel.authType == AuthModel.TabType.Mobile
            binding.tvAuthEmail.isGone = authModel.authType == AuthModel.TabType.Email
            binding.tvAuthEmail.hint = "your@email.com".run {
                if (settingsManager.isAuthEmailRequired) this else "$this${languageWords.getWord("optional") as String}"
            }


            // The terms error text is resolved here from resources and passed into createAccount,
            // which shows it only if the box is unchecked.
            binding.primaryButton.setOnClickListener { viewModel.createAccount(authModel, getString(R.string.error_agree_terms_and_conditions)) }

            // Every focus change builds a new drawable: the warning stroke while focused, the
            // secondary stroke otherwise.
            binding.titleView.setOnFocusChangeListener { _, hasFocus ->
                binding.titleView.background = if (hasFocus) createFocusedBackground() else createDefaultBackground()
            }

            binding.subtitleView.setOnFocusChangeListener { _, hasFocus ->
                binding.subtitleView.background = if (hasFocus) createFocusedBackground() else createDefaultBackground()
            }

        }
    }

    /**
     * The form's create step: the names come from the two name inputs; without the terms agreed
     * the terms error is shown and nothing is sent.
     */
    private fun RegisterNewUserViewModel.createAccount(authModel: AuthModel, termsError: String) {
        // A tap that arrives after the view is destroyed does nothing.
        val binding = binding ?: return
        // The safe call makes the comparison null when the layout has no termsCheck, so in that
        // case the check passes and registration goes ahead.
        if (binding.termsCheck?.isChecked == false) {
            launchAction(ShowErrorMessageEvent(ApplicationError(errorMessage = termsError)))
            return
        }
        registerNewUser(authModel, binding.titleView.text.toString(), binding.subtitleView.text.toString())
    }

    /**
     * Both backgrounds share an 8dp corner radius, a 1.5dp stroke and the background_tab fill;
     * only the stroke colour differs.
     */
    fun createFocusedBackground() = createCornerDrawable(
        cornerRadius = 8f.toPixels(DimensionUnit.DP),
        strokeWidth = 1.5f.dpToPx(),
        solidColor = requireContext().getColor(R.color.background_tab),
        strokeColor = requireContext().getColor(R.color.warning_40)
    )

    fun createDefaultBackground() = createCornerDrawable(
        cornerRadius = 8f.toPixels(DimensionUnit.DP),
        strokeWidth = 1.5f.dpToPx(),
        solidColor = requireContext().getColor(R.color.background_tab),
        strokeColor = requireContext().getColor(R.color.secondary_20)
    )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the callback to viewLifecycleOwner removes it when this view is destroyed, so back
        // presses work again on other screens.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back presses are consumed while this screen is shown.
                }
            })
    }


    /**
     * The base handling runs first, and events not listed here fall through this when unchanged.
     */
    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {

            is ShowLoaderEvent -> {
                // The button's loading state follows the flag carried by the event.
                binding?.primaryButton?.setLoading(action.showLoader, true)
            }

            is SignupSuccessEvent->{
                SignupSuccessBottomSheetFragment().apply {
                    onContinueCallback = {createFocusedBackground()}
                }.show(childFragmentManager, "SignupSuccessBottomSheetFragment")
            }

        }
    }
}
