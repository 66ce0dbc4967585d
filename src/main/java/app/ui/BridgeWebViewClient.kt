package app.ui

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import callbacks.WebViewCallback
import com.elmerio.views.ElmerioWebView

/**
 * The client of the app's web views: each page that starts loading goes to eventCallback with its
 * url and the web view (when there is one), and each page that finishes to loadCallback.
 */
class BridgeWebViewClient(
    val eventCallback: Function2<String, Any?, Unit>?,
    val webView: ElmerioWebView,
    val loadCallback: WebViewCallback?
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        eventCallback?.invoke(url.toString(), view)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        loadCallback?.onPageLoaded()
    }
}
