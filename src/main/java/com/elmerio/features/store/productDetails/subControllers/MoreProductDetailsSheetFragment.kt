/*
 * Shows a product's HTML description in a WebView inside a scroll view, under a translated title
 * and a close button. The product comes lazily from the "product" argument, and onFirstViewCreated
 * is the first place that reads it. That method sets up touch handling, installs the WebView
 * clients, loads the HTML and wires the close button. setupViews sets dismissListener so that
 * calling it closes this sheet.
 */
package com.elmerio.features.store.productDetails.subControllers

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.binding.MoreProductDetailsSheetBinding
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.util4.StoreSettingsReader as AppSettingsManager
import app.util4.ProgressChromeClient
import app.userstore.SchemaRepository

@AndroidEntryPoint
class MoreProductDetailsSheetFragment : Hilt_MoreProductDetailsSheetFragment<MoreProductDetailsSheetBinding,ProductDetailsViewModel>() {

    /**
     * Lazy, so the argument is read on first access. The non-null assertion throws if "product" is
     * missing or null, so callers must always supply it.
     */
    private val product by lazy { requireArguments().getParcelable<BaseProduct>("product")!! }
    var dismissListener: (() -> Unit)? = null
    /**
     * The progress client below calls dismiss on this fragment through a safe call, so a null
     * value there does nothing.
     */
    @JvmField var webViewFragment: CustomViewFromWebViewSheetFragment? = null
    @Inject lateinit var languageWords: LanguageWords
    @Inject
    lateinit var settingsManager: AppSettingsManager
    @Inject
    lateinit var languageDataStore: SchemaRepository

    override fun onFirstViewCreated() {
        // When the finger drags, the scroll view and its ancestors are told not to intercept
        // touches, so the WebView can scroll its own content. Returning false leaves each event
        // for the WebView to handle as usual.
        binding?.webView?.setOnTouchListener { _: View?, event: MotionEvent ->

            if (event.action == MotionEvent.ACTION_MOVE) {
                binding?.scrollView?.requestDisallowInterceptTouchEvent(true);
            }
            false
        }
        // Webview Webclient
        binding?.webView?.webViewClient = object : WebViewClient() {}

        binding?.webView?.webChromeClient = ProgressChromeClient { webViewFragment?.dismiss() }

        // A null description skips loading entirely and leaves the WebView blank. The load runs in
        // the fragment's lifecycle scope, with no base URL, as UTF-8 HTML.
        product.description?.let { text ->
            binding?.webView?.let { webView ->
                lifecycleScope.launch {
                    webView.loadDataWithBaseURL(
                        null,
                        text,
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
            }
        }


        binding?.tvTitle?.text = languageWords.getWord("detials") as CharSequence?
        binding?.close?.setOnClickListener {
            dismiss()
        }

    }

    override val viewModel: ProductDetailsViewModel by viewModels()
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MoreProductDetailsSheetBinding = MoreProductDetailsSheetBinding.inflate(inflater,container,false)


    override fun setupViews() {
        super.setupViews()
        // super.setupViews() runs first. Callers holding this sheet can then invoke
        // dismissListener to close it.
        dismissListener = {
            dismiss()
        }

    }

}
