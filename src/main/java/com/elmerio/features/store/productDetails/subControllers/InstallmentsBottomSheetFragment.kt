package com.elmerio.features.store.productDetails.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.productdetails.callbacks.ProductDetailsClickListener
import app.productdetails2.InstallmentArgsProvider
import app.ui.binding.SheetFragmentInstallmentsBinding
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel

/**
 * A product's instalment (pay-later) sheet (sheet_fragment_installments): it reads the provider's
 * name ("installment_name") and the product id ("product_id") from its arguments, and its close
 * icon dismisses it.
 */
class InstallmentsBottomSheetFragment :
    BaseBottomSheetFragment<SheetFragmentInstallmentsBinding, EmptyViewModel>() {

    private val emptyViewModel: EmptyViewModel by viewModels()

    val installmentName by lazy(InstallmentArgsProvider(this, 0))
    val productId by lazy(InstallmentArgsProvider(this, 1))

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        SheetFragmentInstallmentsBinding.inflate(inflater, container, false)

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun onFirstViewCreated() {
        binding?.icon3?.setOnClickListener(ProductDetailsClickListener(this, 13))
    }
}
