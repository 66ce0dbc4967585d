package inapp.js

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.logger.Logger3
import campaign.HtmlCampaignPayload

/**
 * The client of an HTML in-app's web view; [payload] is the campaign it shows. A page that fails to
 * load is logged with the campaign's id; a page that finished loading takes the focus (its log lines:
 * WebViewMessage).
 */
class BridgeWebViewClient(@JvmField val payload: HtmlCampaignPayload) : WebViewClient() {

    @JvmField
    val tag: String = "InApp_9.2.1_BridgeWebViewClient"

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        Logger3.print(1, null, null, WebViewMessage(this, 0), 0)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Logger3.print(5, null, null, WebViewMessage(this, 1), 0)
        view?.requestFocus()
    }
}
