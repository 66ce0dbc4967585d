/*
 * Reports page loading to onProgress, passing true while progress is under 100 and false at 100,
 * and routes file requests to an activity launcher.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.elmerio.views.ElmerioWebView
import androidx.activity.result.ActivityResultLauncher

class FileChooserChromeClient(
    val onProgress: ((Boolean) -> Unit)?,
    val webView: ElmerioWebView,
    val fileChooserLauncher: ActivityResultLauncher<Intent>?
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        onProgress?.invoke(newProgress != 100)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // The callback is kept on the ElmerioWebView so the chooser's result can be delivered
        // later. Null params launch nothing.
        this.webView.fileCallback = filePathCallback
        fileChooserParams?.let {
            fileChooserLauncher?.launch(it.createIntent())
        }
        // Returning true claims the request, so WebView waits for that stored callback to be
        // answered.
        return true
    }
}
