/*
 * Shows a success sheet that reuses the order status layout, with a title from the TITLE argument
 * and a browse link made from two translated words. Each of the two buttons first calls its own
 * optional listener and then dismisses, so the host acts before the sheet closes.
 */
package com.elmerio.features.store.cart.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.OrderStatusBinding
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.utils.Keys
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SpecialPriceSuccessSheetFragment :
    Hilt_SpecialPriceSuccessSheetFragment<OrderStatusBinding, CartViewModel>() {

    @JvmField var onContinueListener: app.callbacks.CallbackAction? = null
    @JvmField var onBrowseListener: app.callbacks.CallbackAction? = null

    @Inject
    lateinit var languageWords: LanguageWords

    private val browseTitle by lazy {
        // A missing bundle or key leaves the title null, which shows as empty text.
        arguments?.getString(Keys.TITLE)
    }

    private val cartViewModel by viewModels<CartViewModel>()


    override fun onFirstViewCreated() {

        binding?.apply {

            tvTitle.text = browseTitle
            // Joins the two lookups with one space; for example, the words "Browse" and "Orders"
            // give "Browse Orders".
            tvBrowse.text =
                "${languageWords.getWord("browse")} ${languageWords.pages.orders["order"]}"

            btnContinue.setOnClickListener {
                onContinueListener?.invoke()
                dismiss()
            }
            tvBrowse.setOnClickListener {
                onBrowseListener?.invoke()
                dismiss()
            }
        }
    }


    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): OrderStatusBinding {

        val binding: OrderStatusBinding = OrderStatusBinding.inflate(inflater, parent, false)
        // The layout reads its texts from languageWords, so it is set before the view is returned.
        binding.languageWords = languageWords
        return binding
    }

    override fun getViewModel(): BaseViewModel {

        return cartViewModel
    }
}
