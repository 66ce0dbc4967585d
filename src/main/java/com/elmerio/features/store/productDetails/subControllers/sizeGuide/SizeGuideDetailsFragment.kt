/*
 * Renders a size guide's content string in a web view. The "content" argument is read on first use
 * in onViewCreated. The custom web client is set first, and then the load runs in a coroutine.
 * lazyContent and currentLang are not read inside this class.
 */
package com.elmerio.features.store.productDetails.subControllers.sizeGuide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.WebViewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.store.ui.MoreProductDetailsSheetWebClient as CustomWebViewClient
import app.userstore.SchemaRepository
import com.elmerio.models.BaseProduct

@AndroidEntryPoint
class SizeGuideDetailsFragment :
    Hilt_SizeGuideDetailsFragment<WebViewBinding, EmptyViewModel>() {

    override val viewModel: EmptyViewModel by viewModels()

    @Inject
    lateinit var schemaRepository: SchemaRepository

    /**
     * requireArguments throws if the fragment has no arguments. A missing or null "content" value
     * becomes an empty string, which is then loaded as is.
     */
    private val content by lazy {
        requireArguments().getString("content").orEmpty()
    }

    /** The guide a size-guide pager page was given ("content_html"); an empty guide without one. */
    val lazyContent: Lazy<BaseProduct.SizeGuides> = lazy {
        // `as?` turns a value of any other type into null, just as a missing key does, so both
        // fall back to a new empty SizeGuides.
        arguments?.getSerializable("content_html") as? BaseProduct.SizeGuides ?: BaseProduct.SizeGuides()
    }

    /** The chosen language's store, whose direction the guide's page follows. */
    val currentLang: SchemaRepository get() = schemaRepository

    override fun getViewModel(): BaseViewModel = viewModel


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WebViewBinding {
        return WebViewBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            val webView = binding.webView.apply {
                // The client is in place before the load is launched, so it also handles the first
                // page.
                webViewClient = CustomWebViewClient(this, 0)
            }
            // lifecycleScope is bound to the fragment rather than its view, so the load is
            // cancelled only when the fragment itself is destroyed.
            lifecycleScope.launch {
                webView.load(content)
            }
        }
    }

}
