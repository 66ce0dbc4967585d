/*
 * Bottom sheet for the size guide that shares ProductDetailsViewModel with its activity. The
 * binding gets the injected language words as it is inflated. Once the view exists, the show
 * listener is applied. Either the close button or any sizeGuideEvent emission dismisses the sheet.
 */
package com.elmerio.features.store.productDetails.subControllers.sizeGuide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SizeGuideSheetBinding
import javax.inject.Inject

@AndroidEntryPoint
class SizeGuideSheetFragment : Hilt_SizeGuideSheetFragment<SizeGuideSheetBinding, ProductDetailsViewModel>() {

    /**
     * Scoped to the activity, so this sheet observes the same instance, and the same
     * sizeGuideEvent, as other fragments that request it the same way.
     */
    override val viewModel: ProductDetailsViewModel by activityViewModels()

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var appData: AppData

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SizeGuideSheetBinding {
        return SizeGuideSheetBinding.inflate(inflater, container, false).apply {
            this.languageWords = this@SizeGuideSheetFragment.languageWords
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyShowListener()
        binding?.closeButton?.setOnClickListener { dismiss() }
        // The emitted value is ignored, and any emission closes the sheet. Observation stops when
        // the sheet's view is destroyed.
        viewModel.sizeGuideEvent.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

}
