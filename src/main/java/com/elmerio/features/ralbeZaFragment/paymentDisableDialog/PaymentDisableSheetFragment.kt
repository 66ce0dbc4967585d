/*
 * Shows a small sheet telling the user a payment feature is unavailable, with a cancel action that
 * dismisses it. The message is read from the injected language words by key, and the views are
 * filled once in onFirstViewCreated.
 */
package com.elmerio.features.ralbeZaFragment.paymentDisableDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import common.setDebounceOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.PaymentDisableBinding
import javax.inject.Inject

@AndroidEntryPoint
class PaymentDisableSheetFragment: Hilt_PaymentDisableSheetFragment<PaymentDisableBinding,EmptyViewModel>() {

    @Inject
    lateinit var languageWords : LanguageWords

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PaymentDisableBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun onFirstViewCreated() {
        binding?.apply {
            // Casting to a nullable CharSequence lets a null word set empty text instead of
            // failing the cast.
            tvMessage.text = languageWords.getWord("will_enable_after_publishing_app") as CharSequence?
            tvCancel.setDebounceOnClickListener {
                dismiss()
            }
        }
    }

}
