package app.productdetails

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util4.openUrl

/**
 * Web client of a product description (kind 0 the options holder's, 1 the details holder's): a
 * link in the description opens outside the page, which itself never navigates away.
 */
class ContentWebViewClient(private val kind: Int) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url ?: return false
        view?.context?.openUrl(url.toString())
        return true
    }
}
