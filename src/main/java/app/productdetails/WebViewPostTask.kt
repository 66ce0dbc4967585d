package app.productdetails

import android.webkit.WebView
import app.store.ui.MoreProductDetailsSheetWebClient

/**
 * Posted by the product details web client after a page finishes: hands the web view on to the
 * client of the given variant (variant 1 hands on 2, variant 2 hands on 3).
 */
class WebViewPostTask(private val view: WebView, private val variant: Int) : Runnable {
    override fun run() {
        view.webViewClient = MoreProductDetailsSheetWebClient(view, variant)
    }
}
