/*
 * Shows an order's tracking page in a web view. The URL comes from the "trackingUrl" argument and
 * is loaded into the binding's web view once the view is first created.
 */
package com.elmerio.features.store.orderDetails.subControllers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SheetOrderTrackingWebViewBinding as WebViewBinding

@AndroidEntryPoint
class OrderTrackingWebViewFragment : Hilt_OrderTrackingWebViewFragment<WebViewBinding, EmptyViewModel>() {

    /**
     * Read once, on first access. A missing "trackingUrl" argument yields an empty string, which is then
     * passed to openUrl.
     */
    private val trackingUrl: String by lazy {
        arguments?.getString("trackingUrl").orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        return WebViewBinding.inflate(layoutInflater, viewGroup, false)
    }

    /**
     * Returns the EmptyViewModel declared below, which viewModels() creates on first access.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    override fun onFirstViewCreated() {
        // The first access to trackingUrl happens here, so the argument is read at the first view
        // creation and kept from then on.
        binding?.webView?.openUrl(trackingUrl)
    }

    // ViewModel setup
    override val viewModel: EmptyViewModel by viewModels()
}
