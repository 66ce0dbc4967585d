package com.elmerio.features.store.productDetails.subControllers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.databinding.ViewDataBinding
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import app.ui.binding.SheetFragmentCustomViewFromWebviewBinding
import app.callbacks3.BottomSheetExpandListener
import app.ui.binding.ViewBindingBase

class CustomViewFromWebViewSheetFragment(private val customView: View?) :
    BaseBottomSheetFragment<SheetFragmentCustomViewFromWebviewBinding, EmptyViewModel>() {

    /**
     * The fragment manager makes the sheet again with this (rotation, process restore); the web page's
     * view stayed with the old screen, so the sheet closes (see onFirstViewCreated).
     */
    constructor() : this(null)

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding =
        SheetFragmentCustomViewFromWebviewBinding.inflate(inflater, parent, false)

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun onFirstViewCreated() {
        // A sheet made again has no view to show.
        if (customView == null) return dismiss()
        dialog?.setOnShowListener(BottomSheetExpandListener(false, false, true))

        binding?.customViewContainer?.apply {
            // addView throws if the view is already a child of this container, so it is removed
            // first to keep a repeated call from failing.
            removeView(customView)
            addView(customView)
        }
    }
}
