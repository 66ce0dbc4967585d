/*
 * Shows a sheet that confirms account deletion. The binding gets the injected word table for its
 * texts. Tapping the title runs the callback the opener stored in deleteAccountClickAction and
 * then closes the sheet. The cancel button only closes it.
 */
package com.elmerio.features.store.profile.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.databinding.ViewDataBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SheetFragmentDeleteAccountBinding
import app.work.dispatch.DispatchTask
import javax.inject.Inject
import app.util4.setClickAction
import androidx.viewbinding.ViewBinding as ViewBindingBase

@AndroidEntryPoint
class DeleteAccountSheetFragment : Hilt_DeleteAccountSheetFragment<SheetFragmentDeleteAccountBinding, EmptyViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords


    /**
     * A plain public field set by whoever opens the sheet; if it is still null when the title is
     * tapped, the sheet just closes.
     */
    @JvmField
    var deleteAccountClickAction: DispatchTask? = null

    override val viewModel by viewModels<EmptyViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBindingBase {
        return SheetFragmentDeleteAccountBinding.inflate(inflater, container, false).apply {
            languageTextObj = languageWords
        }
    }

    override fun onFirstViewCreated() {
        with(binding as? SheetFragmentDeleteAccountBinding) {


            // The callback is invoked before dismiss(), so the opener's action runs even though
            // the sheet closes right after.
            this?.titleView?.setOnClickListener {
                deleteAccountClickAction?.invoke()
                dismiss()
            }

            this?.btnCancel?.setClickAction { dismiss() }
        }
    }

}
