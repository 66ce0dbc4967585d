package com.elmerio.features.store.productDetails.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.productdetails2.ImageSheetShowListener
import app.ui.binding.WebViewBinding
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel

/**
 * A product image's 3D view: the "html_body" argument (the image's 3D url) in a web view, on a
 * sheet two thirds of the screen high.
 */
class Image3dBottomSheetFragment : BaseBottomSheetFragment<WebViewBinding, EmptyViewModel>() {

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        WebViewBinding.inflate(inflater, container, false)

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun onFirstViewCreated() {
        dialog?.setOnShowListener(ImageSheetShowListener(this))
        binding?.webView?.loadUrl(requireArguments().getString("html_body").orEmpty())
    }
}
