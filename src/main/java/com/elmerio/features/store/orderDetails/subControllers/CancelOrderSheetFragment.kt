/*
 * Shows a bottom sheet asking the customer to confirm cancelling an order, with its texts filled
 * from the injected language words when the binding is created. Confirming runs the listener the
 * opener set and then closes the sheet; the other button only closes it.
 */
package com.elmerio.features.store.orderDetails.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.ui.binding.SheetFragmentCancelOrderBinding
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import orders.OrderCancelListener
import app.util4.setClickAction

@AndroidEntryPoint
class CancelOrderSheetFragment : Hilt_CancelOrderSheetFragment<SheetFragmentCancelOrderBinding, EmptyViewModel>() {
    override val viewModel: EmptyViewModel by viewModels()

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Set by whoever opens the sheet; while it is null, the confirm button does nothing and the
     * sheet stays open.
     */
    var dialogListener: OrderCancelListener? = null

    override fun onFirstViewCreated() {
        binding?.apply {
            actionButton.setOnClickListener {
                dialogListener?.let {
                    it()
                    dismiss()
                }
            }

            btnCancel.setClickAction {
                dismiss()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        SheetFragmentCancelOrderBinding.inflate(inflater, container, false).apply {
            setLanguageWords(this@CancelOrderSheetFragment.languageWords)
        }
}
