/*
 * Loads the "url" argument into a web view, rewriting YouTube watch links to their embed form. It
 * also closes itself when the user comes back to it after leaving, if the close argument asks for
 * that. onPause sets a flag and onResume reads and then resets it, so the very first resume after
 * creation never navigates.
 */
package com.elmerio.features.store.externalLinks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.FragmentExternalLinksWebViewBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import navigation.NavigationHelper
import androidx.navigation.fragment.NavHostFragment
import app.externallinks.closeWebViewArgument

@AndroidEntryPoint
class ExternalLinksWebViewFragment : Hilt_ExternalLinksWebViewFragment<FragmentExternalLinksWebViewBinding, EmptyViewModel>() {

    override fun getViewModel(): BaseViewModel = viewModel

    override val viewModel by viewModels<EmptyViewModel>()

    private var wasPaused = false

    /**
     * Both delegates are computed on first read, on the main thread only, hence no locking.
     */
    private val shouldNavigateBack = lazy(LazyThreadSafetyMode.NONE) { closeWebViewArgument() }
    private val urlDelegate = lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("url") }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        // True only when onPause ran since the last resume, for example after returning from
        // another app.
        if (wasPaused) {
            if (shouldNavigateBack.value == true)
                NavigationHelper.findNavController(this).navigateUp()
        }
        // Reset here so that a later resume without a pause does not navigate.
        wasPaused = false
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentExternalLinksWebViewBinding.inflate(inflater, parent, false)

    override fun onFirstViewCreated() {
        val url = urlDelegate.value

        url?.let {
            binding?.webView?.let { webView ->
                // Regular expression to match YouTube watch URLs
                val youtubeRegex = "https?://(www\\.)?youtube\\.com/watch\\?v=([^&]+)".toRegex()

                // Check if the URL matches the YouTube watch URL pattern
                if (youtubeRegex.containsMatchIn(it)) {
                    // Extract the video ID
                    val matchResult = youtubeRegex.find(it)
                    val videoId = matchResult?.groupValues?.get(2) // Group 2 contains the video ID
                    val embedUrl = videoId?.let { id -> "https://www.youtube.com/embed/${id}" }
                    // Load the embed URL
                    embedUrl?.let {
                        webView.openUrl(it)
                    }
                } else {
                    // Non-YouTube URLs, and watch URLs in other forms, are loaded unchanged.
                    webView.openUrl(it)
                }
            }
        }
    }

}
