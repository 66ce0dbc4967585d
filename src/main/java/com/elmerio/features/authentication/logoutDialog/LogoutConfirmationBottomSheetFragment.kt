/*
 * Bottom sheet that asks the user to confirm logging out: the confirm button runs the stored
 * onLogoutConfirmed action and then closes the sheet, and cancel only closes it. The action has to
 * be set before the tap, through onLogoutConfirmed or through callback, which share one backing
 * value.
 */
package com.elmerio.features.authentication.logoutDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.DialogBaseBinding
import app.ui.binding.SheetFragmentLogoutConfirmationBinding
import javax.inject.Inject

@AndroidEntryPoint
class LogoutConfirmationBottomSheetFragment : Hilt_LogoutConfirmationBottomSheetFragment<DialogBaseBinding, EmptyViewModel>() {

    override val viewModel: EmptyViewModel by viewModels()

    var onLogoutConfirmed: (() -> Unit)? = null

    /** The login hosts' name for the confirm callback (any no-argument function). */
    var callback: (() -> Any?)?
        get() = onLogoutConfirmed
        set(value) {
            // The wrapper drops the function's return value, so reading callback back returns this
            // wrapper and not the function that was set; setting null clears the action.
            onLogoutConfirmed = value?.let { confirm -> fun() { confirm() } }
        }

    @Inject
    lateinit var languageWords: LanguageWords

    override fun onFirstViewCreated() {
        binding?.apply {
            logoutBtn.setOnClickListener {
                // The action runs before dismiss; when none was set, the tap only closes the
                // sheet.
                onLogoutConfirmed?.invoke()
                dismiss()
            }

            cancelBtn.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogBaseBinding {
        return SheetFragmentLogoutConfirmationBinding.inflate(inflater, container, false).apply {
            words = this@LogoutConfirmationBottomSheetFragment.languageWords
        }
    }
}
