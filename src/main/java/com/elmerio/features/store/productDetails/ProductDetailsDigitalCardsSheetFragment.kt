/*
 * Shows the product details page inside a bottom sheet for digital cards. Setup runs in
 * onFirstViewCreated: it styles the sheet, wires the header and back button, then reads the
 * product from the arguments. That product goes to an embedded ProductDetailsFragment. Without a
 * product the sheet navigates up instead.
 */
package com.elmerio.features.store.productDetails

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.databinding.ViewDataBinding
import com.elmerio.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SheetProductDetailsDigitalCardsBinding
import javax.inject.Inject
import navigation.NavigationHelper
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.ViewBindingBase

@AndroidEntryPoint
class ProductDetailsDigitalCardsSheetFragment :
    Hilt_ProductDetailsDigitalCardsSheetFragment<SheetProductDetailsDigitalCardsBinding, EmptyViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding =
        SheetProductDetailsDigitalCardsBinding.inflate(inflater, parent, false)

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun onFirstViewCreated() {
        applyDialogBlackStatusBar()
        setupSheetBehavior()

        binding?.apply {
            tabsHeader?.text = languageWords.getWord("detials")
            back?.setOnClickListener { dismiss() }
        }

        val product = arguments?.let {
            // From API 33 the typed getParcelable overload is used; older versions only have the
            // untyped one.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("product", BaseProduct::class.java)
            } else {
                it.getParcelable<BaseProduct>("product")
            }
        } ?: run {
            NavigationHelper.findNavController(this).navigateUp()
            return
        }

        // The child fragment manager restores its own fragments after recreation, so this check
        // keeps a second details page from being added.
        if (childFragmentManager.findFragmentById(R.id.productContainer) == null) {
            // allowStateLoss lets the commit run even after state was saved, at the risk of the
            // transaction being dropped on restore.
            childFragmentManager.commit(allowStateLoss = true) {
                replace(
                    R.id.productContainer,
                    ProductDetailsFragment().apply {
                        // The embedded page gets the product's name as its title, the product
                        // itself, and a flag marking it as the digital cards variant.
                        arguments = bundleOf(
                            "arg_title" to product.name,
                            "product" to product,
                            "is_digital_cards" to true
                        )
                    }
                )
            }
        }

    }

}
