package com.elmerio.features.store.productDetails.subControllers

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.productdetails2.ImageSheetShowListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet of a product's 3D image: a web view opens the 3D page whose url the opener gives
 * under "html_body"; on show the sheet takes two thirds of the screen height.
 */
class Image3dBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { it.setOnShowListener(ImageSheetShowListener(this)) }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            loadUrl(arguments?.getString("html_body").orEmpty())
        }
}
