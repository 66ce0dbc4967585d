/*
 * Shows a web view that opens the server's social-login page for the provider named in the
 * fragment arguments. The same ViewHelpers.redirectToLoginLaverne call runs from both callbacks
 * given to configureClients and from the JS bridge callback, so each route ends on the login
 * screen. The only state is the lazily read provider.
 */
package com.elmerio.features.authentication.loginBySocial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.EmptyViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.WebViewBinding
import app.binding.utils.ViewHelpers
import javax.inject.Inject
import app.userstore.UserPreferencesRepository
import app.util4.AppStyleConfig

@AndroidEntryPoint
class LoginBySocialFragment : Hilt_LoginBySocialFragment<WebViewBinding, EmptyViewModel>() {

    @Inject
    lateinit var userPreferencesRepository: UserPreferencesRepository

    override val viewModel: EmptyViewModel by viewModels()

    private val provider by lazy {
        arguments?.getString("provider")
    }

    override fun setupListeners() {
        binding?.webView?.let { webView ->
            webView.configureClients({
                ViewHelpers.redirectToLoginLaverne(requireContext(), userPreferencesRepository)
            }, {
                ViewHelpers.redirectToLoginLaverne(requireContext(), userPreferencesRepository)
            })
            // The path is appended with no separator, so apiUrl has to end in a slash itself; for
            // provider "abc" the page opened ends in auth/social-login/abc.
            webView.openUrl("${AppStyleConfig.apiUrl}auth/social-login/$provider")
            webView.addJsBridge {
                ViewHelpers.redirectToLoginLaverne(requireContext(), userPreferencesRepository)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebViewBinding {
        return WebViewBinding.inflate(inflater, container, false)
    }
}
