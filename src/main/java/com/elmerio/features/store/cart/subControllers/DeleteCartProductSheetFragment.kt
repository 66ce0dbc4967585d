/*
 * Bottom sheet that asks the user to confirm removing a cart product. Confirming calls
 * onItemDeleted on the injected DeleteCartProductListener and then dismisses the sheet; cancelling
 * only dismisses it, so nothing is reported. Its texts come from the injected languageWords, which
 * createBinding hands to the layout binding.
 */
package com.elmerio.features.store.cart.subControllers

import com.elmerio.bases.BaseBottomSheetFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import cart.DeleteCartProductListener
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SheetFragmentDeleteCartProductBinding
import javax.inject.Inject
import app.util4.setClickAction

@AndroidEntryPoint
class DeleteCartProductSheetFragment : Hilt_DeleteCartProductSheetFragment<SheetFragmentDeleteCartProductBinding,EmptyViewModel>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SheetFragmentDeleteCartProductBinding {
        return SheetFragmentDeleteCartProductBinding.inflate(inflater,container,false).apply {
            languageWords = this@DeleteCartProductSheetFragment.languageWords
        }
    }

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel {
        return emptyViewModel
    }

    @Inject
    lateinit var listener: DeleteCartProductListener

    @Inject
    lateinit var languageWords: LanguageWords

    override fun setupViews() {
        binding?.apply {
            // The listener is told before dismiss, once per confirm tap; which object handles the
            // call is decided by the dependency binding, not by this fragment.
            confirmText.setOnClickListener {
                listener.onItemDeleted()
                dismiss()
            }
            cancelText.setClickAction {
                dismiss()
            }
        }
    }
}
