/*
 * Bottom sheet that lets the user edit a coupon code and sends it back as a fragment result.
 * setupViews fills the input with the "code" argument and labels the message and button from
 * languageWords. A button click posts the input text under result key "coupon" and bundle key
 * "code", then dismisses the sheet.
 */
package com.elmerio.features.store.cart.subControllers

import com.elmerio.bases.BaseBottomSheetFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.AbstractCodeFormBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddCouponSheetFragment : Hilt_AddCouponSheetFragment<AbstractCodeFormBinding,EmptyViewModel>() {
    @Inject
    lateinit var languageWords: LanguageWords

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AbstractCodeFormBinding {
        return AbstractCodeFormBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): BaseViewModel {
        return emptyViewModel
    }
    /**
     * Empty when no "code" argument was passed, so the input starts blank.
     */
    private val couponText by lazy { arguments?.getString("code") ?: "" }
    override fun setupViews() {
        binding?.apply {
            codeInput.setText(couponText)
            messageText.text = languageWords.getWord("enter_coupon")
            actionButton.setText(languageWords.getWord("apply").orEmpty())
            actionButton.setOnClickListener {
                // The text is read when the button is clicked, so any edits made in the sheet are
                // what gets returned.
                setFragmentResult("coupon", bundleOf("code" to codeInput.text.toString()))
                dismiss()
            }
            lifecycleScope.launch {
                codeInput.requestFocus()
            }


        }
    }
}
