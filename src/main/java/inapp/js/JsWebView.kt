package inapp.js

import android.content.Context
import android.webkit.WebView

/**
 * The web view an HTML in-app's page is shown in.
 */
class JsWebView(context: Context) : WebView(context) {
    /** The tag of this view's log lines. */
    val logTag: String = "InApp_9.2.1_JsWebView"
}
