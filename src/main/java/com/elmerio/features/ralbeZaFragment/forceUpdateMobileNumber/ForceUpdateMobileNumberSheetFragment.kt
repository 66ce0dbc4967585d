/*
 * A bottom sheet that makes the user enter a new mobile number and confirm it with a code. On the
 * first view it configures the sheet with kind 6 and attaches three listeners: a phone-text
 * callback, a pin watcher given this fragment, and a next-button listener. Events from the view
 * model then drive the steps. ShowLoaderEvent toggles the button's loader. VerificationCodeSuccess
 * shows the pin field and opens the keyboard on it. UpdateState closes the sheet by navigating
 * back.
 */
package com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import app.callbacks3.BaseEvent
import app.callbacks3.ShowLoaderEvent
import app.ui.binding.ForceUpdateMobileNumberBinding
import javax.inject.Inject
import lambdas.TextChangeCallback
import app.cart.holder.ActionClickListener
import app.auth.InputTextWatcher
import app.auth.UpdateState
import app.auth.VerificationCodeSuccess
import navigation.NavigationHelper
import app.binding.utils.KeyboardUtils

class ForceUpdateMobileNumberSheetFragment :
    Hilt_ForceUpdateMobileNumberSheetFragment<ForceUpdateMobileNumberBinding, ForceUpdateMobileNumberViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    /**
     * Scoped to this fragment; getViewModel returns this same instance to the base class.
     */
    internal val forceUpdateViewModel: ForceUpdateMobileNumberViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = forceUpdateViewModel


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ForceUpdateMobileNumberBinding {
        val rawBinding = ForceUpdateMobileNumberBinding.inflate(inflater, container, false)
        val words = languageWords


        // The words are set before the binding is returned, so they are in place when it is first
        // used.
        rawBinding.languageWords = words

        return rawBinding
    }


    override fun onFirstViewCreated() {

        BaseBottomSheetFragment.configureSheet(this, 6)
        // If there is no binding, none of the listeners are attached.
        binding?.let { b ->
            b.phoneInput.doAfterTextChanged = TextChangeCallback(b, 5)
            // The watcher receives the binding and this fragment, so pin input can reach the view
            // model.
            b.pinView.addTextChangedListener(InputTextWatcher(0, b, this))
            b.buttonNext.setOnClickListener(ActionClickListener(11, b, this))
        }

    }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)

        when (action) {

            is ShowLoaderEvent -> {
                binding?.let { b ->
                    b.buttonNext.setLoading(action.showLoader, b.phoneInput.validator.isValid())
                }
            }

            is VerificationCodeSuccess -> {
                // The pin field becomes visible only after a code has been sent for the number.
                binding?.pinView?.visibility = View.VISIBLE
                // Opens the keyboard on the pin field that was just shown, so the code can be
                // typed right away.
                binding?.pinView?.let { KeyboardUtils.showKeyboard(it) }
            }

            is UpdateState -> {
                // Any UpdateState leaves the sheet; the event's contents are not read.
                NavigationHelper.findController(this).navigateBack()
            }

            else -> {}
        }
    }
}
