/*
 * Shows a special-price information sheet whose texts come from languageWords, which createBinding
 * binds into the layout. Close only dismisses the sheet. Cancel, through a debounced click, first
 * calls closeListener and then dismisses, so the host hears only about Cancel. The info icon is
 * tinted with the brand colour.
 */
package com.elmerio.features.store.cart.subControllers

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.ui.binding.SpecialPriceBinding
import com.elmerio.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.util4.getBrandColor as getThemeMainColor
import common.setDebounceOnClickListener as setDebouncedClickListener
import javax.inject.Inject

@AndroidEntryPoint
class SpecialPriceSheetFragment :
    Hilt_SpecialPriceSheetFragment<SpecialPriceBinding, CartViewModel>() {

    /**
     * Called only from Cancel, before dismiss; if null, Cancel just closes the sheet.
     */
    var closeListener: (() -> Any?)? = null

    @Inject
    lateinit var languageWords: LanguageWords

    private val cartViewModel by viewModels<CartViewModel>()


    override fun onFirstViewCreated() {

        binding?.apply {

            btnClose.setOnClickListener { dismiss() }
            // Debounced, so rapid repeated taps are filtered before closeListener runs.
            btnCancel.setDebouncedClickListener {
                closeListener?.invoke()
                dismiss()
            }
            val context = requireContext()
            val themeColor = getThemeMainColor()
            ivInfo.setImageDrawable(
                VectorDrawableCompat.create(
                    context.resources,
                    R.drawable.remix_information_fill,
                    context.theme
                )!!.apply {
                    // The !! above throws if the vector resource cannot be inflated. SRC_IN
                    // replaces the icon's own colours with themeColor and keeps its shape.
                    setColorFilter(themeColor, PorterDuff.Mode.SRC_IN)
                })

        }
    }


    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): SpecialPriceBinding {

        val binding: SpecialPriceBinding = SpecialPriceBinding.inflate(inflater, parent, false)
        // Set before the binding is returned, so the layout's bound texts resolve from it.
        binding.languageWords = languageWords

        return binding
    }

    override fun getViewModel(): BaseViewModel {

        return cartViewModel
    }
}
