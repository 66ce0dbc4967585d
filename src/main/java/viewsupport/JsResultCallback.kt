package viewsupport

import android.webkit.ValueCallback

/**
 * The result of a script the web view evaluates; nothing reads it.
 */
class JsResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
