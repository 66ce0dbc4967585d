/*
 * Bottom sheet that collects an email and/or phone number for a notify-me request on a product.
 * Its arguments must include a parcelable "notify_model", and its flags decide which inputs are
 * shown. Submitting sends NotifyMeParams up to the host. The host then drives the sheet through
 * events: ShowLoaderEvent switches the submit button's loader, and DismissAction closes the sheet.
 */
package com.elmerio.features.store.notifyMe

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.callbacks3.BaseEvent
import app.callbacks3.ShowLoaderEvent
import app.notifyme.DismissAction
import app.ui.binding.NotifyMeSheetBinding
import app.util4.addRequiredMarker
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotifyMeSheetFragment :
    Hilt_NotifyMeSheetFragment<app.ui.binding.NotifyMeSheetBinding, NotifyMeSheetViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    private val availabilityNotify by lazy {
        // Throws if the "notify_model" argument is absent; read lazily, so only on first access.
        requireArguments().getParcelable<BaseProduct.AvailabilityNotify>("notify_model")!!
    }
    private val email by lazy { requireArguments().getString("email") }
    private val phoneNumber by lazy { requireArguments().getString("phoneNumber") }

    override val viewModel by viewModels<NotifyMeSheetViewModel>()


    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): app.ui.binding.NotifyMeSheetBinding {
        return app.ui.binding.NotifyMeSheetBinding.inflate(inflater, parent, false).apply {
            languageWords = this@NotifyMeSheetFragment.languageWords
        }
    }

    override fun onFirstViewCreated() {

        binding?.run {
            val tvPhoneNumber = tvMobile
            val tvEmail = tvEmail
            val etEmail = etEmail
            val etPhoneNumber = etPhoneNumber

            // Each input shows only when its flag is exactly true; a null or false flag hides it.
            etEmail.isVisible = availabilityNotify.email == true
            etPhoneNumber.isVisible = availabilityNotify.sms == true
            tvEmail.text = languageWords.pages.checkout["email"] as CharSequence?
            tvPhoneNumber.text = languageWords.pages.checkout["mobile"] as CharSequence?
            tvPhoneNumber.addRequiredMarker()
            tvEmail.addRequiredMarker()
            cancelButton.setOnClickListener {
                // Allows dismissal even after the fragment's state has been saved.
                dismissAllowingStateLoss()
            }
            submitButton.setOnClickListener {
                // Reads both inputs, including any that are hidden.
                val params = NotifyMeController.NotifyMeParams(
                    email = etEmail.data.email,
                    phoneNumber = etPhoneNumber.getData().mobile
                )
                // The sheet stays open after submitting until the host sends DismissAction.
                dispatchActionUp(params, false)
            }
        }

    }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {
            is ShowLoaderEvent -> {
                binding?.submitButton?.setLoading(action.showLoader, true)
            }
            is DismissAction -> dismissAllowingStateLoss()
        }
    }

    /**
     * Returns the same instance as the viewModel property.
     */
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }
}
