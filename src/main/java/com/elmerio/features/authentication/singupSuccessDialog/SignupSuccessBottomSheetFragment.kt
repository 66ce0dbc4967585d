/*
 * Shows a bottom sheet with localized texts once sign-up has succeeded, and its primary button
 * navigates on to the main host screen. It needs no state of its own, so it runs on an
 * EmptyViewModel, and the only setup it does is attaching that button's click listener.
 */
package com.elmerio.features.authentication.singupSuccessDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.elmerio.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import app.ui.binding.SheetSignupSuccessBinding as SignupSuccessBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignupSuccessBottomSheetFragment : Hilt_SignupSuccessBottomSheetFragment<SignupSuccessBinding, EmptyViewModel>() {

    var onContinueCallback: (() -> Unit)? = null

    @Inject
    lateinit var languageWords: LanguageWords
    override val viewModel by viewModels<EmptyViewModel>()

    /**
     * The localized word set is bound so the layout can fill in its texts from it.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = SignupSuccessBinding.inflate(inflater, container, false).apply {
        words = languageWords
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun setupViews() {
        setupListeners()
    }

    /**
     * If no binding exists yet, run is skipped and no listener is attached.
     */
    private fun setupListeners() = binding?.run {
        // The navigation passes hostParent = true together with the action to the main host
        // fragment.
        primaryButton.setOnClickListener { navigateTo(R.id.action_to_MainHostFragment, hostParent = true) }
    }

}
