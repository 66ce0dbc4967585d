package app.util4

import android.webkit.WebChromeClient
import android.webkit.WebView

/** Hands the web view to [onLoaded] once its page has loaded fully (progress 100). */
class ProgressChromeClient(private val onLoaded: (Any?) -> Unit) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (newProgress == 100) onLoaded(view)
    }
}
