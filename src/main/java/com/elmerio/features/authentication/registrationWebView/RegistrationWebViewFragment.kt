/*
 * Hosts the web version of the registration form inside a WebView that loads the login page with
 * form=registration on the configured base URL. The page's file inputs go through
 * FileChooserChromeClient, which starts the launcher registered here, and the launcher's result is
 * handed back to the WebView's fileCallback. Any message on the JS bridge closes this screen by
 * navigating up.
 */
package com.elmerio.features.authentication.registrationWebView

import app.ui.BridgeWebViewClient
import app.ui.FileChooserChromeClient
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.appArchitecture.AppData
import app.ui.binding.FragmentRegistrationWebViewBinding as RegistrationWebViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationWebViewFragment : Hilt_RegistrationWebViewFragment<RegistrationWebViewBinding, EmptyViewModel>() {

    @Inject
    lateinit var appData: AppData

    override val viewModel by viewModels<EmptyViewModel>()
    /**
     * Registered at construction, as registerForActivityResult requires. Every outcome answers
     * fileCallback, with null when nothing was picked.
     */
    private val filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            binding?.webView?.fileCallback?.onReceiveValue(
                if (data == null) {
                    null
                } else {
                    // A single picked URI wins; otherwise only the first clipData item is passed
                    // on, and null is sent when the intent carries neither.
                    data.data?.let { arrayOf(it) } ?: data.clipData?.let { clipData -> arrayOf(clipData.getItemAt(0).uri) }
                }
            )
        } else {
            binding?.webView?.fileCallback?.onReceiveValue(null)
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return RegistrationWebViewBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding?.apply {
            webView?.apply {
                // No event or load callbacks are passed to the client.
                webViewClient = BridgeWebViewClient(eventCallback = null, webView = webView, loadCallback = null)
                webChromeClient = FileChooserChromeClient(onProgress = null, webView = webView, fileChooserLauncher = filePickerLauncher)
                // Both bridge arguments are ignored, so any message from the page navigates up.
                addJsBridge { _, _ -> viewModel.navigateUp() }
                // The separator is added only when needed: a base ending in '/' such as "X/" gives
                // "X/login?form=registration", and "X" gives the same URL.
                openUrl("${appData.baseURL}${if(appData.baseURL?.last() == '/') "login?form=registration" else "/login?form=registration"}")
            }
        }
    }
}
